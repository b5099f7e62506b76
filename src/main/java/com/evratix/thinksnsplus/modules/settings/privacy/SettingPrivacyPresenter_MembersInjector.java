/*
 * Fills the injectable fields of a SettingPrivacyPresenter from seven providers, as wired by
 * DaggerSettingPrivacyComponent. injectMembers hands the application and presenter to
 * MvpPresenterInjector and passes five shared providers to BasePresenterInjector. It then sets
 * privacyRepository from the GroupRepository provider, while setPrivacyRepository sets that one
 * field alone.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPrivacyPresenter_MembersInjector implements MembersInjector<SettingPrivacyPresenter> {

    /**
     * Supplies the GroupRepository that is stored in the presenter's privacyRepository field.
     */
    private final Provider<GroupRepository> privacyRepositoryProvider;

    private final Provider<DataRepository> repositoryProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<UserDataSource> userDataSourceProvider;

    private final Provider<ChatDataSource> chatDataSourceProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameters come in the order the component passes them, with the GroupRepository provider
     * last. The assert lines check for null only when assertions are enabled.
     */
    public SettingPrivacyPresenter_MembersInjector(
            Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<GroupRepository> privacyRepositoryProvider) {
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
        assert privacyRepositoryProvider != null;
        this.privacyRepositoryProvider = privacyRepositoryProvider;
    }

    /**
     * Static factory matching the constructor's parameter order; DaggerSettingPrivacyComponent
     * calls this rather than the constructor.
     */
    public static MembersInjector<SettingPrivacyPresenter> create(
            Provider<Application> applicationProvider,
            Provider<DataRepository> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<GroupRepository> privacyRepositoryProvider) {
        return new SettingPrivacyPresenter_MembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, privacyRepositoryProvider);
    }

    @Override
    public void injectMembers(SettingPrivacyPresenter instance) {
        // Rejects a null presenter before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application and presenter wiring runs before the base repository setters, and the
        // presenter's own field is set last.
        MvpPresenterInjector.injectApplication(instance,applicationProvider);
        MvpPresenterInjector.injectPresenter(instance);

        BasePresenterInjector.setDataRepository(instance,repositoryProvider);
        BasePresenterInjector.setUserRepository(instance,userRepositoryProvider);
        BasePresenterInjector.setUserDataSource(instance,userDataSourceProvider);
        BasePresenterInjector.setChatDataSource(instance,chatDataSourceProvider);
        BasePresenterInjector.setChatRepository(instance,chatRepositoryProvider);
        // Calls get() on every injection, so each presenter receives whatever the GroupRepository
        // provider returns at that moment.
        instance.privacyRepository =  privacyRepositoryProvider.get();
    }

    /**
     * Sets only privacyRepository, taking one value from the given provider; a null presenter
     * raises NullPointerException at the assignment.
     */
    public static void setPrivacyRepository(SettingPrivacyPresenter instance,
                                            Provider<GroupRepository> privacyRepositoryProvider) {
        instance.privacyRepository =  privacyRepositoryProvider.get();
    }
}
