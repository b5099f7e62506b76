/*
 * Fills a ChatRecordPresenter's injected members from Dagger providers. injectMembers first sets
 * the application and runs MvpPresenterInjector.injectMethods. It then sets the BasePresenter
 * repositories and data sources, and last the presenter's own userInfoRepository field, drawing
 * one value from each provider it uses. The component builds one of these with all seven providers
 * and passes it to the presenter factory.
 */
package com.evratix.thinksnsplus.modules.chat.record;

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

public final class ChatRecordPresenterMembersInjector implements MembersInjector<ChatRecordPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<DataRepository> repositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<UserDataSource> userDataSourceProvider;

    private final Provider<ChatDataSource> chatDataSourceProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * Only stores the providers; no value is fetched until injectMembers runs.
     */
    public ChatRecordPresenterMembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later at get().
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
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    /**
     * Static entry point used by the component; it behaves exactly like the constructor.
     */
    public static MembersInjector<ChatRecordPresenter> create(
            Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new ChatRecordPresenterMembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, userInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(ChatRecordPresenter instance) {
        // A null target fails fast with an explicit message instead of failing inside one of the
        // helpers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpPresenterInjector.injectApplication(
                instance, applicationProvider);
        // Runs after the application is set and before the repository members, so anything it
        // touches sees the application but not yet the repositories.
        MvpPresenterInjector.injectMethods(instance);
        BasePresenterInjector.injectDataRepository(
                instance, repositoryProvider);
        BasePresenterInjector.injectUserRepository(
                instance, userRepositoryProvider);
        BasePresenterInjector.injectUserDataSource(
                instance, userDataSourceProvider);
        BasePresenterInjector.injectChatDataSource(
                instance, chatDataSourceProvider);
        BasePresenterInjector.injectChatRepository(
                instance, chatRepositoryProvider);
        // Assigned directly because the field has no access modifier and this injector shares the
        // presenter's package.
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    /**
     * Sets only userInfoRepository and leaves every other member untouched.
     */
    public static void injectUserInfoRepository(ChatRecordPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }
}
