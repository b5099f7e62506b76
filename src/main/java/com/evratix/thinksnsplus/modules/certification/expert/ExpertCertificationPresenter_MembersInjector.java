/*
 * Fills the presenter's fields after construction. Each dependency comes from a Provider held in a
 * final field. First the generic MVP context and method injections run. Then the base presenter's
 * repositories and data sources are set. Last, this class's own UserInfoRepository field is
 * assigned. The factory calls injectMembers once per new presenter. The static create and the
 * constructor take the same seven providers in the same order.
 */
package com.evratix.thinksnsplus.modules.certification.expert;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertCertificationPresenter_MembersInjector implements MembersInjector<ExpertCertificationPresenter> {
    /**
     * These providers serve the MVP and base-presenter injections; repositoryProvider alone serves
     * the field declared on this presenter.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<UserDataSource> userDataSourceProvider;
    private final Provider<ChatDataSource> chatDataSourceProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;
    private final Provider<UserInfoRepository> repositoryProvider;

    /**
     * Delegates to injectPresenter, which does all the work.
     */
    @Override
    public void injectMembers(ExpertCertificationPresenter instance) {
        injectPresenter(instance);
    }

    public ExpertCertificationPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<UserInfoRepository> repositoryProvider) {
        // Assertions guard each provider only when they are enabled at runtime; otherwise nulls
        // pass through until injection.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert userDataSourceProvider != null;
        this.userDataSourceProvider = userDataSourceProvider;
        assert chatDataSourceProvider != null;
        this.chatDataSourceProvider = chatDataSourceProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point that simply forwards all seven providers to the constructor.
     */
    public static MembersInjector<ExpertCertificationPresenter> create(
            Provider<Application> applicationProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<UserInfoRepository> repositoryProvider) {
        return new ExpertCertificationPresenter_MembersInjector(applicationProvider,
                dataRepositoryProvider,
                userRepositoryProvider,
                userDataSourceProvider,
                chatDataSourceProvider,
                chatRepositoryProvider,
                repositoryProvider);
    }

    public void injectPresenter(ExpertCertificationPresenter instance) {
        // The check fails fast with a clear message before any helper touches the instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before the subclass's own field, following the
        // presenter's class hierarchy.
        MvpPresenterInjector.injectContext(instance, applicationProvider);
        MvpPresenterInjector.injectMethods(instance);
        BasePresenterInjector.injectDataRepository(instance, dataRepositoryProvider);
        BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
        BasePresenterInjector.injectUserDataSource(instance, userDataSourceProvider);
        BasePresenterInjector.injectChatDataSource(instance, chatDataSourceProvider);
        BasePresenterInjector.injectChatRepository(instance, chatRepositoryProvider);
        // Calls get on every injection, so whether presenters share one repository depends on how
        // that binding is scoped.
        instance.repository = repositoryProvider.get();
    }

    /**
     * Sets only the repository field and skips the null check on instance. injectPresenter assigns
     * the same field inline instead of calling this.
     */
    public static void injectRepository(ExpertCertificationPresenter instance, Provider<UserInfoRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
