/*
 * Fills the fields of a DynamicContainerPresenter from ten providers. The Application and the base
 * presenter's method step go through BasePresenter_MembersInjector, five repository and data
 * source fields go through AppBasePresenter_MembersInjector, and four fields of the presenter
 * itself are written directly. The component creates one instance in initialize, and
 * DynamicContainerPresenterFactory calls injectMembers right after constructing each presenter.
 * The static helpers set single presenter fields outside that full pass.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values, so each injectMembers call asks them again; whether that yields new
 * objects depends on each provider.
 */
public final class DynamicContainerPresenterMembersInjector implements MembersInjector<DynamicContainerPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<UserDataSource> userDataSourceProvider;

    private final Provider<ChatDataSource> chatDataSourceProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    private final Provider<SharePolicy> sharePolicyProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<CommentSourceFactory> commentSourceProvider;

    /**
     * Parameter order must match create() and the component's call. The asserts run only with
     * assertions enabled; otherwise a null provider is stored and fails once injectMembers uses
     * it.
     */
    public DynamicContainerPresenterMembersInjector(
            Provider<Application> applicationProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<SharePolicy> sharePolicyProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<CommentSourceFactory> commentSourceProvider) {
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

        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;

        assert sharePolicyProvider != null;
        this.sharePolicyProvider = sharePolicyProvider;

        assert baseDynamicRepositoryProvider != null;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;

        assert commentSourceProvider != null;
        this.commentSourceProvider = commentSourceProvider;
    }

    /**
     * Static entry point used by the component; it only forwards to the constructor.
     */
    public static MembersInjector<DynamicContainerPresenter> create(
            Provider<Application> applicationProvider,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> userDataSourceProvider,
            Provider<ChatDataSource> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<SharePolicy> sharePolicyProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<CommentSourceFactory> commentSourceProvider) {
        return new DynamicContainerPresenterMembersInjector(
                applicationProvider,
                dataRepositoryProvider,
                userRepositoryProvider,
                userDataSourceProvider,
                chatDataSourceProvider,
                chatRepositoryProvider,
                userInfoRepositoryProvider,
                sharePolicyProvider,
                baseDynamicRepositoryProvider,
                commentSourceProvider);
    }

    @Override
    public void injectMembers(DynamicContainerPresenter instance) {
        // Rejects a null presenter before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Application is set first, then injectMethods runs, and only after that are the
        // repositories and sources assigned. Anything injectMethods triggers can therefore see the
        // Application but none of the fields set on the following lines.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        // These five fields belong to the app-level base presenter and are set through its
        // injector rather than by direct field writes here.
        AppBasePresenter_MembersInjector.injectDataRepository(instance, dataRepositoryProvider);
        AppBasePresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider);
        AppBasePresenter_MembersInjector.injectUserDataSource(instance, userDataSourceProvider);
        AppBasePresenter_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider);
        AppBasePresenter_MembersInjector.injectChatRepository(instance, chatRepositoryProvider);
        // The last four fields are written directly on the presenter, so they must stay visible to
        // this package.
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        instance.sharePolicy = sharePolicyProvider.get();
        instance.baseDynamicRepository = baseDynamicRepositoryProvider.get();
        instance.commentSource = commentSourceProvider.get();
    }

    /**
     * The static helpers each set one field from the given provider without a null check on the
     * instance; injectRepository sets userInfoRepository.
     */
    public static void injectRepository(
            DynamicContainerPresenter instance,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    public static void injectDynamicRepository(
            DynamicContainerPresenter instance,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        instance.baseDynamicRepository = baseDynamicRepositoryProvider.get();
    }

    public static void injectCommentSource(
            DynamicContainerPresenter instance,
            Provider<CommentSourceFactory> commentSourceProvider) {
        instance.commentSource = commentSourceProvider.get();
    }
}
