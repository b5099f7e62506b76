/*
 * Fills the injectable members of an AddTopicPresenter from seven providers stored at
 * construction. Callers build it through create or the constructor. injectMembers then passes
 * those providers to the shared base-presenter and app-presenter helper injectors and assigns the
 * two AddTopicRepository fields directly. The two static inject methods each set a single
 * repository field from a provider the caller passes in.
 */
package com.evratix.thinksnsplus.modules.q_a.publish.add_topic;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterMembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenterMembersInjector;
import com.evratix.thinksnsplus.data.source.local.TopicDataDao;
import com.evratix.thinksnsplus.data.source.local.TopicSourceDao;
import com.evratix.thinksnsplus.data.source.repository.AddTopicRepository;
import com.evratix.thinksnsplus.data.source.repository.AppRepository;
import com.evratix.thinksnsplus.data.source.repository.TopicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the dependencies of {@link AddTopicPresenter}.
 */
public final class AddTopicMembersInjector implements MembersInjector<AddTopicPresenter> {

    private final Provider<Application> applicationProvider;

    private final Provider<AppRepository> repositoryProvider;

    private final Provider<TopicRepository> topicRepositoryProvider;

    private final Provider<TopicDataDao> topicDataProvider;

    private final Provider<TopicSourceDao> topicSourceProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<AddTopicRepository> addTopicRepositoryProvider;

    public AddTopicMembersInjector
            (
                    Provider<Application> applicationProvider,
                    Provider<AppRepository> repositoryProvider,
                    Provider<TopicRepository> topicRepositoryProvider,
                    Provider<TopicDataDao> topicDataProvider,
                    Provider<TopicSourceDao> topicSourceProvider,
                    Provider<UserRepository> userRepositoryProvider,
                    Provider<AddTopicRepository> addTopicRepositoryProvider
            ) {
        // Each assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails later, when injectMembers calls get on it.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert topicRepositoryProvider != null;
        this.topicRepositoryProvider = topicRepositoryProvider;
        assert topicDataProvider != null;
        this.topicDataProvider = topicDataProvider;
        assert topicSourceProvider != null;
        this.topicSourceProvider = topicSourceProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert addTopicRepositoryProvider != null;
        this.addTopicRepositoryProvider = addTopicRepositoryProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the instance typed as
     * MembersInjector so callers depend only on that interface.
     */
    public static MembersInjector<AddTopicPresenter> create(
            Provider<Application> applicationProvider,
            Provider<AppRepository> repositoryProvider,
            Provider<TopicRepository> topicRepositoryProvider,
            Provider<TopicDataDao> topicDataProvider,
            Provider<TopicSourceDao> topicSourceProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<AddTopicRepository> addTopicRepositoryProvider) {
        return new AddTopicMembersInjector(applicationProvider, repositoryProvider, topicRepositoryProvider, topicDataProvider, topicSourceProvider, userRepositoryProvider, addTopicRepositoryProvider);
    }

    /**
     * A null presenter throws NullPointerException before any provider is touched, so no partial
     * injection happens.
     */
    @Override
    public void injectMembers(AddTopicPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Application and the injected methods go in first, then the app-level repositories and
        // DAOs, then the two add-topic repositories.
        BasePresenterMembersInjector.injectApplication(instance, applicationProvider);
        BasePresenterMembersInjector.injectMethods(instance);
        AppBasePresenterMembersInjector.injectAppRepository(instance, repositoryProvider);
        AppBasePresenterMembersInjector.injectTopicRepository(instance, topicRepositoryProvider);
        AppBasePresenterMembersInjector.injectTopicDataDao(instance, topicDataProvider);
        AppBasePresenterMembersInjector.injectTopicSourceDao(instance, topicSourceProvider);
        AppBasePresenterMembersInjector.injectUserRepository(instance, userRepositoryProvider);
        // Each repository field gets its own get call, so mFirstRepository and mSecondRepository
        // are the same object only if the provider returns a shared instance.
        instance.mFirstRepository = addTopicRepositoryProvider.get();
        instance.mSecondRepository = addTopicRepositoryProvider.get();
    }

    /**
     * Sets only mFirstRepository and leaves every other member unchanged; the instance must be
     * non-null because there is no check here.
     */
    public static void injectFirstRepository(AddTopicPresenter instance, Provider<AddTopicRepository> addTopicRepositoryProvider) {
        instance.mFirstRepository = addTopicRepositoryProvider.get();
    }

    /**
     * Sets only mSecondRepository by calling get on the given provider, so it may hold an object
     * other than mFirstRepository.
     */
    public static void injectSecondRepository(AddTopicPresenter instance, Provider<AddTopicRepository> addTopicRepositoryProvider) {
        instance.mSecondRepository = addTopicRepositoryProvider.get();
    }
}
