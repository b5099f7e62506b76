/*
 * Completes a DynamicPresenter after construction by setting its injected fields from seven
 * providers. injectMembers repeats the base list presenter sequence: the application, the setup
 * call, then the base, feed, dynamic, comment and user sources. It then adds the follow repository
 * last. The static injectPresenter sets only the follow repository.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.mvp.PresenterInjector;
import com.evratix.thinksnsplus.base.AppPresenterInjector;
import com.evratix.thinksnsplus.data.source.local.CommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicSource;
import com.evratix.thinksnsplus.data.source.repository.BaseRepository;
import com.evratix.thinksnsplus.data.source.repository.FeedRepository;
import com.evratix.thinksnsplus.data.source.repository.FollowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Provides static methods for injecting {@link DynamicPresenter}.
 */
public final class DynamicPresenterInjector implements MembersInjector<DynamicPresenter> {
    /**
     * There is one provider per injected field; values are pulled on each injectMembers call, not
     * when the injector is built.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<BaseRepository> baseRepositoryProvider;
    private final Provider<FeedRepository> feedRepositoryProvider;
    private final Provider<DynamicSource> dynamicRepositoryProvider;
    private final Provider<CommentSource> commentRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<FollowRepository> followRepositoryProvider;

    /**
     * Compared with the base presenter injector, the parameter list adds the follow repository
     * provider at the end, matching create.
     */
    public DynamicPresenterInjector(
            Provider<Application> applicationProvider,
            Provider<BaseRepository> baseRepositoryProvider,
            Provider<FeedRepository> feedRepositoryProvider,

            Provider<DynamicSource> dynamicRepositoryProvider,
            Provider<CommentSource> commentRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<FollowRepository> followRepositoryProvider) {
        // These checks fire only when assertions are enabled in the JVM.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert baseRepositoryProvider != null;
        this.baseRepositoryProvider = baseRepositoryProvider;
        assert feedRepositoryProvider != null;
        this.feedRepositoryProvider = feedRepositoryProvider;
        assert dynamicRepositoryProvider != null;
        this.dynamicRepositoryProvider = dynamicRepositoryProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert followRepositoryProvider != null;
        this.followRepositoryProvider = followRepositoryProvider;
    }

    public static MembersInjector<DynamicPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseRepository> baseRepositoryProvider,
            Provider<FeedRepository> feedRepositoryProvider,
            Provider<DynamicSource> dynamicRepositoryProvider,
            Provider<CommentSource> commentRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<FollowRepository> followRepositoryProvider) {
        return new DynamicPresenterInjector(
                applicationProvider,
                baseRepositoryProvider,
                feedRepositoryProvider,
                dynamicRepositoryProvider,
                commentRepositoryProvider,
                userRepositoryProvider,
                followRepositoryProvider);
    }

    @Override
    public void injectMembers(DynamicPresenter instance) {
        // Null is rejected before any provider is queried, so a failed call leaves every provider
        // untouched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order matches the base presenter: the application is set before injectSetup, and
        // setup runs before the repository fields are assigned.
        PresenterInjector.injectApplication(instance, applicationProvider);
        PresenterInjector.injectSetup(instance);
        AppPresenterInjector.injectBaseRepository(instance, baseRepositoryProvider);
        AppPresenterInjector.injectFeedRepository(instance, feedRepositoryProvider);
        AppPresenterInjector.injectDynamicSource(instance, dynamicRepositoryProvider);
        AppPresenterInjector.injectCommentSource(instance, commentRepositoryProvider);
        AppPresenterInjector.injectUserRepository(instance, userRepositoryProvider);
        // Assigned last and directly on the field, because followRepository is declared on
        // DynamicPresenter rather than on the base class the shared helpers handle; handleFollow
        // relies on it.
        instance.followRepository = followRepositoryProvider.get();
    }

    /**
     * Sets only followRepository; none of the inherited members are touched.
     */
    public static void injectPresenter(DynamicPresenter instance, Provider<FollowRepository> followRepositoryProvider) {
        // There is no null guard on instance here, so a null instance fails on the field write
        // rather than with the message used in injectMembers.
        instance.followRepository = followRepositoryProvider.get();
    }
}
