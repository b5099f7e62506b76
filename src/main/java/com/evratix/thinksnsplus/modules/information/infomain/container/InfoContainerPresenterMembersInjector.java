/*
 * Fills the dependency fields of an already constructed InfoContainerPresenter from ten providers
 * held since construction. injectMembers first runs the application and method injection from
 * MvpPresenterInjector. It then runs the repository and data source injection from
 * BasePresenterInjector, and last assigns the presenter's own fields, calling get() on each
 * provider at that moment. The static inject helpers each set one of those own fields alone, and
 * create is a static shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.information.infomain.container;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.local.CacheDataSource;
import com.evratix.thinksnsplus.data.source.local.CheckInSourceFactory;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoContainerPresenterMembersInjector implements MembersInjector<InfoContainerPresenter> {
    /**
     * Each provider is read on every injectMembers call, so whether presenters share an instance
     * depends on that provider, not on this class.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> repositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<UserDataSource> userDataSourceProvider;
    private final Provider<ChatDataSource> chatDataSourceProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;
    private final Provider<CacheDataSource> cacheDataSourceProvider;
    private final Provider<UserInfoRepository> infoRepositoryProvider;
    private final Provider<CheckInSourceFactory> checkInSourceFactoryProvider;
    private final Provider<RecommRepository> recommRepositoryProvider;

    /**
     * Argument order must match create and the fields; all ten are required, though the asserts
     * only check for null when assertions are enabled.
     */
    public InfoContainerPresenterMembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<CacheDataSource> cacheDataSourceProvider, Provider<UserInfoRepository> infoRepositoryProvider, Provider<CheckInSourceFactory> checkInSourceFactoryProvider, Provider<RecommRepository> recommRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert userDataSourceProvider != null;
        this.userDataSourceProvider = userDataSourceProvider;
        assert chatDataSourceProvider != null;
        this.chatDataSourceProvider = chatDataSourceProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
        assert cacheDataSourceProvider != null;
        this.cacheDataSourceProvider = cacheDataSourceProvider;
        assert infoRepositoryProvider != null;
        this.infoRepositoryProvider = infoRepositoryProvider;
        assert checkInSourceFactoryProvider != null;
        this.checkInSourceFactoryProvider = checkInSourceFactoryProvider;
        assert recommRepositoryProvider != null;
        this.recommRepositoryProvider = recommRepositoryProvider;
    }

    @Override
    public void injectMembers(InfoContainerPresenter instance) {
        // Fails fast with a clear message instead of letting the first injection step act on a
        // null presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is injected before injectMethods, so it is in place before any injected
        // method runs.
        MvpPresenterInjector.injectApplication(instance, this.applicationProvider);
        // method injection, takes no provider
        MvpPresenterInjector.injectMethods(instance);
        // Base repositories and data sources come next, ahead of the presenter's own fields;
        // userDataSourceProvider is used here and again below, so it is read twice per injection.
        BasePresenterInjector.injectDataRepository(instance, this.repositoryProvider);
        BasePresenterInjector.injectUserRepository(instance, this.userRepositoryProvider);
        BasePresenterInjector.injectUserDataSource(instance, this.userDataSourceProvider);
        BasePresenterInjector.injectChatDataSource(instance, this.chatDataSourceProvider);
        BasePresenterInjector.injectChatRepository(instance, this.chatRepositoryProvider);
        // Direct assignment needs these fields to be visible from this package, so making any of
        // them private breaks this injector.
        instance.cacheDataSource = this.cacheDataSourceProvider.get();
        instance.userDataSource = this.userDataSourceProvider.get();
        instance.infoRepository = this.infoRepositoryProvider.get();
        instance.checkInSourceFactory = this.checkInSourceFactoryProvider.get();
        instance.recommRepository = this.recommRepositoryProvider.get();
    }

    /**
     * Static entry point equal to the constructor; argument positions map one to one onto the ten
     * providers.
     */
    public static MembersInjector<InfoContainerPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<CacheDataSource> cacheDataSourceProvider, Provider<UserInfoRepository> infoRepositoryProvider, Provider<CheckInSourceFactory> checkInSourceFactoryProvider, Provider<RecommRepository> recommRepositoryProvider) {
        return new InfoContainerPresenterMembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, cacheDataSourceProvider, infoRepositoryProvider, checkInSourceFactoryProvider, recommRepositoryProvider);
    }

    /**
     * Sets only cacheDataSource; with no null check on instance, a null presenter throws
     * NullPointerException at the assignment.
     */
    public static void injectCacheDataSource(InfoContainerPresenter instance, Provider<CacheDataSource> cacheDataSourceProvider) {
        instance.cacheDataSource = cacheDataSourceProvider.get();
    }

    /**
     * Sets only this presenter's userDataSource field, without running the BasePresenterInjector
     * step.
     */
    public static void injectUserDataSource(InfoContainerPresenter instance, Provider<UserDataSource> userDataSourceProvider) {
        instance.userDataSource = userDataSourceProvider.get();
    }

    /**
     * Reads the provider once and stores the result in infoRepository; a later call replaces it.
     */
    public static void injectInfoRepository(InfoContainerPresenter instance, Provider<UserInfoRepository> infoRepositoryProvider) {
        instance.infoRepository = infoRepositoryProvider.get();
    }

    /**
     * Stores whatever the provider returns, including null, since no check is made here.
     */
    public static void injectCheckInSourceFactory(InfoContainerPresenter instance, Provider<CheckInSourceFactory> checkInSourceFactoryProvider) {
        instance.checkInSourceFactory = checkInSourceFactoryProvider.get();
    }

    /**
     * Like the other helpers, it can be called after injectMembers to swap one dependency without
     * re-running the rest.
     */
    public static void injectRecommRepository(InfoContainerPresenter instance, Provider<RecommRepository> recommRepositoryProvider) {
        instance.recommRepository = recommRepositoryProvider.get();
    }
}
