/*
 * Builds a DynamicPresenter in two stages. The constructor is called with the view and six data
 * sources drawn from their providers, and the new object is then passed to the members injector,
 * which fills the inherited fields and the follow repository. get delegates to createPresenter,
 * and the static create only wraps the constructor. Nothing is cached here, so each get yields a
 * new presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.data.source.local.ActionDynamicCommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLikeSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.SystemSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicPresenterFactory implements Factory<DynamicPresenter> {
    /**
     * Runs after construction and supplies the fields the constructor does not take.
     */
    private final MembersInjector<DynamicPresenter> membersInjector;
    private final Provider<DynamicContract.View> viewProvider;
    private final Provider<ActionDynamicCommentSource> commentRepositoryProvider;
    private final Provider<DynamicCommentSource> dynamicCommentSourceProvider;
    private final Provider<SystemSource> dataSourceProvider;
    private final Provider<DynamicLikeSource> likeRepositoryProvider;
    private final Provider<DynamicLocalSource> dynamicLocalSourceProvider;
    private final Provider<BaseDynamicRepository> baseRepositoryProvider;

    public DynamicPresenterFactory(
            MembersInjector<DynamicPresenter> membersInjector,
            Provider<DynamicContract.View> viewProvider,
            Provider<ActionDynamicCommentSource> commentRepositoryProvider,
            Provider<DynamicCommentSource> dynamicCommentSourceProvider,
            Provider<SystemSource> dataSourceProvider,
            Provider<DynamicLikeSource> likeRepositoryProvider,
            Provider<DynamicLocalSource> dynamicLocalSourceProvider,
            Provider<BaseDynamicRepository> baseRepositoryProvider) {
        // Checked only when assertions are enabled in the JVM; otherwise a null provider is stored
        // unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert dynamicCommentSourceProvider != null;
        this.dynamicCommentSourceProvider = dynamicCommentSourceProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert likeRepositoryProvider != null;
        this.likeRepositoryProvider = likeRepositoryProvider;
        assert dynamicLocalSourceProvider != null;
        this.dynamicLocalSourceProvider = dynamicLocalSourceProvider;
        assert baseRepositoryProvider != null;
        this.baseRepositoryProvider = baseRepositoryProvider;
    }

    @Override
    public DynamicPresenter get() {
        return createPresenter();
    }

    /**
     * The provider values are read in constructor parameter order: view, action comment, comment,
     * system, like, local and base dynamic sources. A provider that throws stops construction
     * before injection begins. MembersInjectors.injectMembers applies membersInjector to the new
     * presenter and returns that same instance, so the caller gets an object with both constructor
     * and field dependencies set.
     */
    public DynamicPresenter createPresenter() {
        // Constructor injection runs first, then member injection. So followRepository and the
        // inherited injected fields are still null while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector,
                new DynamicPresenter(
                        viewProvider.get(),
                        commentRepositoryProvider.get(),
                        dynamicCommentSourceProvider.get(),
                        dataSourceProvider.get(),
                        likeRepositoryProvider.get(),
                        dynamicLocalSourceProvider.get(),
                        baseRepositoryProvider.get()));
    }

    /**
     * Takes the same eight arguments in the same order as the constructor and returns the new
     * factory typed as the Factory interface.
     */
    public static Factory<DynamicPresenter> create(
            MembersInjector<DynamicPresenter> membersInjector,
            Provider<DynamicContract.View> viewProvider,
            Provider<ActionDynamicCommentSource> commentRepositoryProvider,
            Provider<DynamicCommentSource> dynamicCommentSourceProvider,
            Provider<SystemSource> dataSourceProvider,
            Provider<DynamicLikeSource> likeRepositoryProvider,
            Provider<DynamicLocalSource> dynamicLocalSourceProvider,
            Provider<BaseDynamicRepository> baseRepositoryProvider) {
        return new DynamicPresenterFactory(
                membersInjector,
                viewProvider,
                commentRepositoryProvider,
                dynamicCommentSourceProvider,
                dataSourceProvider,
                likeRepositoryProvider,
                dynamicLocalSourceProvider,
                baseRepositoryProvider);
    }
}
