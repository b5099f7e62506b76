/*
 * Fills the injectable fields of an InfoTagPresenter from seven providers, one per dependency. The
 * constructor or create stores the providers, and injectMembers delegates to inject. inject first
 * runs the MVP base injections, setting the application and then calling injectMethods. It then
 * runs the five BasePresenterInjector setters and finally sets the presenter's own infoRepository
 * from the RecommRepository provider. Each provider's get is called afresh on every injection, so
 * a presenter receives whatever instance that provider hands out at that moment.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.IntegrationLocalSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoTagFragmentInjector implements MembersInjector<InfoTagPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> repositoryProvider;
    private final Provider<UserRepository> infoRepositoryProvider;
    private final Provider<UserDataSource> commonApiProvider;
    private final Provider<IntegrationLocalSource> dynamicApiProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;
    private final Provider<RecommRepository> tagRepositoryProvider;

    public InfoTagFragmentInjector(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider,
                                   Provider<UserRepository> infoRepositoryProvider, Provider<UserDataSource> commonApiProvider,
                                   Provider<IntegrationLocalSource> dynamicApiProvider, Provider<ChatRepository> chatRepositoryProvider,
                                   Provider<RecommRepository> tagRepositoryProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // stored silently and fails with a NullPointerException at its first get inside inject.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert infoRepositoryProvider != null;
        this.infoRepositoryProvider = infoRepositoryProvider;
        assert commonApiProvider != null;
        this.commonApiProvider = commonApiProvider;
        assert dynamicApiProvider != null;
        this.dynamicApiProvider = dynamicApiProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
        assert tagRepositoryProvider != null;
        this.tagRepositoryProvider = tagRepositoryProvider;
    }

    /**
     * Static factory that behaves the same as the constructor but is typed as the MembersInjector
     * interface. The argument order must match the constructor's.
     */
    public static MembersInjector<InfoTagPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider,
                                             Provider<UserRepository> infoRepositoryProvider, Provider<UserDataSource> commonApiProvider,
                                             Provider<IntegrationLocalSource> dynamicApiProvider, Provider<ChatRepository> chatRepositoryProvider,
                                             Provider<RecommRepository> tagRepositoryProvider) {
        return new InfoTagFragmentInjector(applicationProvider, repositoryProvider, infoRepositoryProvider, commonApiProvider,
                dynamicApiProvider, chatRepositoryProvider, tagRepositoryProvider);
    }

    @Override
    public void injectMembers(InfoTagPresenter instance) {
        inject(instance);
    }

    /**
     * A null presenter throws at once, before any provider is asked for a value.
     */
    public void inject(InfoTagPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class injection comes first: the application is set, then injectMethods runs, and
        // only after that are any repositories set.
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        MvpPresenterInjector.injectMethods(instance);
        BasePresenterInjector.injectDataRepository(instance, repositoryProvider);
        BasePresenterInjector.injectUserRepository(instance, infoRepositoryProvider);
        BasePresenterInjector.injectUserDataSource(instance, commonApiProvider);
        BasePresenterInjector.injectChatDataSource(instance, dynamicApiProvider);
        BasePresenterInjector.injectChatRepository(instance, chatRepositoryProvider);
        // The presenter's own field is set last and takes the RecommRepository provider's value,
        // not the UserRepository one held in infoRepositoryProvider.
        instance.infoRepository = tagRepositoryProvider.get();
    }

    /**
     * Sets only infoRepository, for code that injects this one field without the base-class
     * fields.
     */
    public static void injectTagRepository(InfoTagPresenter instance, Provider<RecommRepository> tagRepositoryProvider) {
        instance.infoRepository = tagRepositoryProvider.get();
    }
}
