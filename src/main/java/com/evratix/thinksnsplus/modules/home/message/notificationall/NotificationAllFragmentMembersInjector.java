/*
 * Injects dependencies into a NotificationAllFragment from eight providers held in final fields.
 * The create method builds an injector from those providers. injectMembers then fills one fragment
 * in a fixed order: first the application and the shared MVP hooks, then five repositories through
 * the app-level base injector. Last come the message and user repositories, which this class
 * writes straight into the fragment's own fields. The two static helpers each set one of those
 * fields on its own from a given provider.
 */
package com.evratix.thinksnsplus.modules.home.message.notificationall;

import android.app.Application;

import com.evratix.common.mvp.MvpFragmentMembersInjector;
import com.evratix.thinksnsplus.base.AppFragmentMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ApiDataSource;
import com.evratix.thinksnsplus.data.source.local.DbDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * @Describe 所有系统通知 fragment injector
 */
public final class NotificationAllFragmentMembersInjector implements MembersInjector< NotificationAllFragment > {

    /**
     * There is one provider per injected dependency. Each get() is called again on every
     * injectMembers call, so the provider decides whether fragments share an instance.
     */
    private final Provider< Application > applicationProvider;
    private final Provider< CommonRepository > commonRepositoryProvider;
    private final Provider< ChatRepository > chatRepositoryProvider;
    private final Provider< ApiDataSource > apiDataSourceProvider;
    private final Provider< DbDataSource > dbDataSourceProvider;
    private final Provider< NotificationRepository > notificationRepositoryProvider;
    private final Provider< MessageRepository > messageRepositoryProvider;
    private final Provider< UserRepository> userRepositoryProvider;

    /**
     * Java assert checks run only when assertions are enabled. Without them, a null provider is
     * stored here and shows up as a NullPointerException once injectMembers calls through it. The
     * DbDataSource parameter is named dbDataSourceProvider1 but is stored in dbDataSourceProvider.
     */
    public NotificationAllFragmentMembersInjector(Provider< Application > applicationProvider,
                                           Provider< CommonRepository > commonRepositoryProvider,
                                           Provider< ChatRepository > chatRepositoryProvider,
                                           Provider< ApiDataSource > apiDataSourceProvider,
                                           Provider< DbDataSource > dbDataSourceProvider1,
                                           Provider< NotificationRepository > notificationRepositoryProvider,
                                           Provider<MessageRepository > messageRepositoryProvider,
                                           Provider<UserRepository> userRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert commonRepositoryProvider != null;
        this.commonRepositoryProvider = commonRepositoryProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
        assert apiDataSourceProvider != null;
        this.apiDataSourceProvider = apiDataSourceProvider;
        assert dbDataSourceProvider1 != null;
        this.dbDataSourceProvider = dbDataSourceProvider1;
        assert notificationRepositoryProvider != null;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        assert messageRepositoryProvider != null;
        this.messageRepositoryProvider = messageRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Static factory that only forwards the eight providers to the constructor, in the same order.
     * It returns the injector typed as the Dagger MembersInjector interface.
     */
    public static MembersInjector<NotificationAllFragment> create(
            Provider<Application> applicationProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<ApiDataSource> apiDataSourceProvider,
            Provider<DbDataSource> dbDataSourceProvider,
            Provider<NotificationRepository> notificationRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new NotificationAllFragmentMembersInjector(
                applicationProvider,
                commonRepositoryProvider,
                chatRepositoryProvider,
                apiDataSourceProvider,
                dbDataSourceProvider,
                notificationRepositoryProvider,
                messageRepositoryProvider,
                userRepositoryProvider);
    }


    @Override
    public void injectMembers(NotificationAllFragment instance) {
        // Fails fast with an explicit message instead of letting the first injection step throw a
        // bare NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpFragmentMembersInjector.injectApplication(instance, applicationProvider);
        // callInjectedMethods runs after the application is set but before any repository below is
        // assigned. Whatever it invokes therefore sees this injector's repository fields not yet
        // filled by this call.
        MvpFragmentMembersInjector.callInjectedMethods(instance);
        // These five go through the base injector's helpers, which set fields shared by the app's
        // fragments, while the last two below are specific to this fragment.
        AppFragmentMembersInjector.injectCommonRepository(instance, commonRepositoryProvider);
        AppFragmentMembersInjector.injectChatRepository(instance, chatRepositoryProvider);
        AppFragmentMembersInjector.injectApiDataSource(instance, apiDataSourceProvider);
        AppFragmentMembersInjector.injectDbDataSource(instance, dbDataSourceProvider);
        AppFragmentMembersInjector.injectNotificationRepository(instance, notificationRepositoryProvider);
        // The two fields specific to this fragment are written directly, so they must be reachable
        // from this package. Each provider's get() is called once per injection.
        instance.messageRepository = messageRepositoryProvider.get();
        instance.userRepository = userRepositoryProvider.get();
    }


    /**
     * Sets only messageRepository, for callers that inject this one field without the rest. A null
     * instance throws a NullPointerException on the field write.
     */
    public static void injectMessageRepository(NotificationAllFragment instance,
                                               Provider< MessageRepository > messageRepositoryProvider) {
        instance.messageRepository = messageRepositoryProvider.get();
    }

    /**
     * Same as injectMessageRepository but for userRepository alone, pulling one value from the
     * given provider per call.
     */
    public static void injectUserRepository(NotificationAllFragment instance,
                                            Provider< UserRepository > userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }
}
