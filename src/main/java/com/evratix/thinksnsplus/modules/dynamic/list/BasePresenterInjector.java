/*
 * Fills the injected fields of a BaseDynamicListPresenter after construction, taking each
 * dependency from a Provider the injector holds. The static create method builds an injector from
 * six providers. injectMembers then passes each provider to the shared PresenterInjector and
 * AppPresenterInjector helpers in a fixed order: application first, then the setup call, then the
 * base, feed, dynamic, comment and user sources.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.mvp.PresenterInjector;
import com.evratix.thinksnsplus.base.AppPresenterInjector;
import com.evratix.thinksnsplus.data.source.local.CommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicSource;
import com.evratix.thinksnsplus.data.source.repository.BaseRepository;
import com.evratix.thinksnsplus.data.source.repository.FeedRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Provides static methods for injecting {@link BaseDynamicListPresenter}.
 */
public final class BasePresenterInjector<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> implements MembersInjector<BaseDynamicListPresenter<V, P>> {
    /**
     * Each provider is stored once and queried only when injectMembers runs, so every injection
     * pulls its value at that moment rather than when the injector is built.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<BaseRepository> baseRepositoryProvider;
    private final Provider<FeedRepository> feedRepositoryProvider;
    private final Provider<DynamicSource> dynamicRepositoryProvider;
    private final Provider<CommentSource> commentRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public BasePresenterInjector(
            Provider<Application> applicationProvider,
            Provider<BaseRepository> baseRepositoryProvider,
            Provider<FeedRepository> feedRepositoryProvider,
            Provider<DynamicSource> dynamicRepositoryProvider,
            Provider<CommentSource> commentRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored as it is.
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
    }

    /**
     * The type parameters are inferred at the call site, so this one generic create serves every
     * View and Presenter pairing the class bounds allow.
     */
    public static <V extends DynamicContract.View<P>, P extends DynamicContract.Presenter> MembersInjector<BaseDynamicListPresenter<V, P>> create(
            Provider<Application> applicationProvider,
            Provider<BaseRepository> baseRepositoryProvider,
            Provider<FeedRepository> feedRepositoryProvider,
            Provider<DynamicSource> dynamicRepositoryProvider,
            Provider<CommentSource> commentRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new BasePresenterInjector<V, P>(
                applicationProvider,
                baseRepositoryProvider,
                feedRepositoryProvider,
                dynamicRepositoryProvider,
                commentRepositoryProvider,
                userRepositoryProvider);
    }

    @Override
    public void injectMembers(BaseDynamicListPresenter<V, P> instance) {
        // A null instance is rejected with an explicit message before any helper sees it, so no
        // provider is queried for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is set before injectSetup runs, and injectSetup runs before any
        // repository is assigned; reordering these calls changes what the instance holds when
        // setup is invoked.
        PresenterInjector.injectApplication(instance, applicationProvider);
        PresenterInjector.injectSetup(instance);
        AppPresenterInjector.injectBaseRepository(instance, baseRepositoryProvider);
        AppPresenterInjector.injectFeedRepository(instance, feedRepositoryProvider);
        AppPresenterInjector.injectDynamicSource(instance, dynamicRepositoryProvider);
        AppPresenterInjector.injectCommentSource(instance, commentRepositoryProvider);
        AppPresenterInjector.injectUserRepository(instance, userRepositoryProvider);
    }
}
