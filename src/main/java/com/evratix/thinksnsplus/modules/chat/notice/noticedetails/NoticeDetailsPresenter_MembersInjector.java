/*
 * Fills an already constructed NoticeDetailsPresenter from seven providers captured at creation.
 * MvpPresenterInjector runs first, setting the Application and performing method injection.
 * BasePresenterInjector then sets five base repositories and data sources. The presenter's own
 * noticeRepository field is set last. Each injection calls get() on the providers it uses, so
 * whether two presenters share objects depends on those providers alone.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailsPresenter_MembersInjector implements MembersInjector<NoticeDetailsPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<UserDataSource> userDataSourceProvider;

    private final Provider<ChatDataSource> chatDataSourceProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<NoticeRepository> noticeRepositoryProvider;

    /**
     * The asserts check for null providers only when assertions are enabled. Otherwise a null
     * provider is stored as given.
     */
    public NoticeDetailsPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<NoticeRepository> noticeRepositoryProvider) {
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
        assert noticeRepositoryProvider != null;
        this.noticeRepositoryProvider = noticeRepositoryProvider;
    }

    public static MembersInjector<NoticeDetailsPresenter> create(
            Provider<Application> applicationProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<NoticeRepository> noticeRepositoryProvider) {
        return new NoticeDetailsPresenter_MembersInjector(
                applicationProvider,
                dataRepositoryProvider,
                userRepositoryProvider,
                userDataSourceProvider,
                chatDataSourceProvider,
                chatRepositoryProvider,
                noticeRepositoryProvider);
    }

    @Override
    public void injectMembers(NoticeDetailsPresenter instance) {
        // A null instance fails before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The two helper classes set their members before this class's own field is assigned, in
        // the order written here.
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        MvpPresenterInjector.injectMethods(instance);

        BasePresenterInjector.injectDataRepository(instance, dataRepositoryProvider);
        BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
        BasePresenterInjector.injectUserDataSource(instance, userDataSourceProvider);
        BasePresenterInjector.injectChatDataSource(instance, chatDataSourceProvider);
        BasePresenterInjector.injectChatRepository(instance, chatRepositoryProvider);
        // Direct assignment works because noticeRepository is package-private and this injector is
        // in the same package.
        instance.noticeRepository = noticeRepositoryProvider.get();
    }

    /**
     * Sets only noticeRepository and skips all base injection. It calls get() once on each use.
     */
    public static void injectNoticeRepository(
            NoticeDetailsPresenter instance, Provider<NoticeRepository> noticeRepositoryProvider) {
        instance.noticeRepository = noticeRepositoryProvider.get();
    }
}
