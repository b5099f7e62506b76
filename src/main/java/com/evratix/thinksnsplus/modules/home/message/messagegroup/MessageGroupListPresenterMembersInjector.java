package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageGroupListPresenterMembersInjector implements MembersInjector<MessageGroupListPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<UserDataSource> userDataSourceProvider;
    private final Provider<ChatDataSource> chatDataSourceProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;
    private final Provider<NoticeRepository> noticeRepositoryProvider;

    public MessageGroupListPresenterMembersInjector(Provider<Application> applicationProvider,
            Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider, Provider<NoticeRepository> noticeRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userDataSourceProvider = userDataSourceProvider;
        this.chatDataSourceProvider = chatDataSourceProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.noticeRepositoryProvider = noticeRepositoryProvider;
    }

    public static MembersInjector<MessageGroupListPresenter> create(Provider<Application> applicationProvider,
            Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider, Provider<NoticeRepository> noticeRepositoryProvider) {
        return new MessageGroupListPresenterMembersInjector(applicationProvider, dataRepositoryProvider,
                userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider,
                noticeRepositoryProvider);
    }

    @Override
    public void injectMembers(MessageGroupListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        MvpPresenterInjector.injectMethods(instance);
        BasePresenterInjector.injectDataRepository(instance, dataRepositoryProvider);
        BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
        BasePresenterInjector.injectUserDataSource(instance, userDataSourceProvider);
        BasePresenterInjector.injectChatDataSource(instance, chatDataSourceProvider);
        instance.mChatRepository = chatRepositoryProvider.get();
        instance.mNoticeRepository = noticeRepositoryProvider.get();
    }
}
