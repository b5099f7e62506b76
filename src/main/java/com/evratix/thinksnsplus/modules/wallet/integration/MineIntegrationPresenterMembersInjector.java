/*
 * Fills a MineIntegrationPresenter after construction. It holds nine providers: it passes the
 * first six to the shared BasePresenter injectors and assigns the last three directly to the
 * presenter's repository fields. injectPresenter is the full path used by injectMembers, while
 * each of the three static setters assigns one of those fields on its own. Every get is called at
 * injection time, so the presenter receives whatever the providers return at that moment.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterMembersInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.ActionRepository;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.IntegrationRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineIntegrationPresenterMembersInjector implements MembersInjector<MineIntegrationPresenter> {

    private final Provider<Application> application;

    private final Provider<com.evratix.thinksnsplus.data.source.repository.DataRepository> dataRepository;

    private final Provider<UserRepository> userRepository;

    private final Provider<UserDataSource> userDataSource;

    private final Provider<ChatDataSource> chatDataSource;

    private final Provider<ChatRepository> chatRepository;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    private final Provider<IntegrationRepository> integrationRepositoryProvider;

    private final Provider<ActionRepository> actionRepositoryProvider;

    /**
     * These asserts are checked only when assertions are enabled. Otherwise a null provider is
     * stored, and for the last three it surfaces as a NullPointerException when injectPresenter
     * calls get on it.
     */
    public MineIntegrationPresenterMembersInjector(
            Provider<Application> application,
            Provider<com.evratix.thinksnsplus.data.source.repository.DataRepository> dataRepository,
            Provider<UserRepository> userRepository,
            Provider<UserDataSource> userDataSource,
            Provider<ChatDataSource> chatDataSource,
            Provider<ChatRepository> chatRepository,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<IntegrationRepository> integrationRepositoryProvider,
            Provider<ActionRepository> actionRepositoryProvider) {
        assert application != null;
        this.application = application;
        assert dataRepository != null;
        this.dataRepository = dataRepository;
        assert userRepository != null;
        this.userRepository = userRepository;
        assert userDataSource != null;
        this.userDataSource = userDataSource;
        assert chatDataSource != null;
        this.chatDataSource = chatDataSource;
        assert chatRepository != null;
        this.chatRepository = chatRepository;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert integrationRepositoryProvider != null;
        this.integrationRepositoryProvider = integrationRepositoryProvider;
        assert actionRepositoryProvider != null;
        this.actionRepositoryProvider = actionRepositoryProvider;
    }

    @Override
    public void injectMembers(MineIntegrationPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Static factory used by the component. Its arguments are positional and follow the same order
     * as the constructor.
     */
    public static MembersInjector<MineIntegrationPresenter> create(
            Provider<Application> application,
            Provider<com.evratix.thinksnsplus.data.source.repository.DataRepository> dataRepository,
            Provider<UserRepository> userRepository,
            Provider<UserDataSource> userDataSource,
            Provider<ChatDataSource> chatDataSource,
            Provider<ChatRepository> chatRepository,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<IntegrationRepository> integrationRepositoryProvider,
            Provider<ActionRepository> actionRepositoryProvider) {
        return new MineIntegrationPresenterMembersInjector(
                application,
                dataRepository,
                userRepository,
                userDataSource,
                chatDataSource,
                chatRepository,
                userInfoRepositoryProvider,
                integrationRepositoryProvider,
                actionRepositoryProvider);
    }

    public void injectPresenter(MineIntegrationPresenter instance) {
        // A null presenter fails fast with an explicit message, before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled first: context and the base methods step, then the base
        // repositories. The presenter's own fields follow.
        BasePresenterMembersInjector.injectContext(instance, application);
        BasePresenterMembersInjector.injectMethods(instance);
        BasePresenterInjector.injectDataRepository(instance, dataRepository);
        BasePresenterInjector.injectUserRepository(instance, userRepository);
        BasePresenterInjector.injectUserDataSource(instance, userDataSource);
        BasePresenterInjector.injectChatDataSource(instance, chatDataSource);
        BasePresenterInjector.injectChatRepository(instance, chatRepository);
        // These direct writes compile because the fields have package access in the presenter and
        // this injector is in the same package.
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        instance.integrationRepository = integrationRepositoryProvider.get();
        instance.actionRepository = actionRepositoryProvider.get();
    }

    /**
     * Assigns one field independently of injectPresenter. It does not check for a null instance,
     * so passing null raises NullPointerException on the field write.
     */
    public static void setUserInfoRepository(
                MineIntegrationPresenter instance, Provider<UserInfoRepository>
                        userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    /**
     * Same single-field path as above, for the rules repository, with the provider's get called at
     * this moment.
     */
    public static void setIntegrationRepository(
                MineIntegrationPresenter instance, Provider<IntegrationRepository>
                        integrationRepositoryProvider) {
        instance.integrationRepository = integrationRepositoryProvider.get();
    }

    /**
     * Same single-field path, for the repository that supplies the advert list.
     */
    public static void setActionRepository(
                MineIntegrationPresenter instance, Provider<ActionRepository>
                        actionRepositoryProvider) {
        instance.actionRepository = actionRepositoryProvider.get();
    }
}
