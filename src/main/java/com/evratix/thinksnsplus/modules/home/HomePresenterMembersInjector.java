/*
 * Fills in a HomePresenter's dependencies after it has been constructed: the application, shared
 * repositories set through the base injector helpers, and five repositories written straight into
 * the presenter's own fields. Each dependency comes from its own Provider, held from construction
 * and read with get only at injection time, so each provider decides whether the same object or a
 * new one is returned. injectMembers delegates to injectPresenter, which runs the steps in a fixed
 * order. The static helpers set single fields for callers that inject them one at a time.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<Application> applicationProvider;
    /**
     * These five providers feed the BasePresenterInjector helpers in injectPresenter, not fields
     * declared on HomePresenter itself.
     */
    private final Provider<DataRepository> baseRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<UserDataSource> feedRepositoryProvider;
    private final Provider<ChatDataSource> groupRepositoryProvider;
    private final Provider<ChatRepository> commentRepositoryProvider;
    /**
     * These five providers are read into fields declared on HomePresenter, both by injectPresenter
     * and by the matching static helpers below.
     */
    private final Provider<UserInfoRepository> topicRepositoryProvider;
    private final Provider<NoticeRepository> channelRepositoryProvider;
    private final Provider<DraftLocalSource> dataSourceProvider;
    private final Provider<FriendPresenterSource> adRepositoryProvider;
    private final Provider<GroupRepository> searchRepositoryProvider;

    /**
     * Every parameter has a distinct Provider type, so swapping two arguments fails to compile.
     * The asserts reject null providers only when assertions are enabled in the JVM.
     */
    public HomePresenterMembersInjector(
            Provider<Application> applicationProvider,
            Provider<DataRepository> baseRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> feedRepositoryProvider,
            Provider<ChatDataSource> groupRepositoryProvider,
            Provider<ChatRepository> commentRepositoryProvider,
            Provider<UserInfoRepository> topicRepositoryProvider,
            Provider<NoticeRepository> channelRepositoryProvider,
            Provider<DraftLocalSource> dataSourceProvider,
            Provider<FriendPresenterSource> adRepositoryProvider,
            Provider<GroupRepository> searchRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert baseRepositoryProvider != null;
        this.baseRepositoryProvider = baseRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert feedRepositoryProvider != null;
        this.feedRepositoryProvider = feedRepositoryProvider;
        assert groupRepositoryProvider != null;
        this.groupRepositoryProvider = groupRepositoryProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert topicRepositoryProvider != null;
        this.topicRepositoryProvider = topicRepositoryProvider;
        assert channelRepositoryProvider != null;
        this.channelRepositoryProvider = channelRepositoryProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert adRepositoryProvider != null;
        this.adRepositoryProvider = adRepositoryProvider;
        assert searchRepositoryProvider != null;
        this.searchRepositoryProvider = searchRepositoryProvider;
    }

    /**
     * Only forwards to the constructor, keeping the same argument order, and hands back the
     * MembersInjector interface rather than this class.
     */
    public static MembersInjector<HomePresenter> create(
            Provider<Application> applicationProvider,
            Provider<DataRepository> baseRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserDataSource> feedRepositoryProvider,
            Provider<ChatDataSource> groupRepositoryProvider,
            Provider<ChatRepository> commentRepositoryProvider,
            Provider<UserInfoRepository> topicRepositoryProvider,
            Provider<NoticeRepository> channelRepositoryProvider,
            Provider<DraftLocalSource> dataSourceProvider,
            Provider<FriendPresenterSource> adRepositoryProvider,
            Provider<GroupRepository> searchRepositoryProvider) {
        return new HomePresenterMembersInjector(
                applicationProvider,
                baseRepositoryProvider,
                userRepositoryProvider,
                feedRepositoryProvider,
                groupRepositoryProvider,
                commentRepositoryProvider,
                topicRepositoryProvider,
                channelRepositoryProvider,
                dataSourceProvider,
                adRepositoryProvider,
                searchRepositoryProvider);
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        // Delegating keeps a single path, so direct calls to injectPresenter get the same null
        // check and ordering.
        injectPresenter(instance);

    }

    public void injectPresenter(HomePresenter instance) {
        // A null instance fails fast with a NullPointerException, before any provider's get is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order is application, then method injection from the common MVP injector, then base
        // repositories, then HomePresenter's own fields. Methods called by injectMethods therefore
        // run with the application set but before any repository below is assigned.
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        MvpPresenterInjector.injectMethods(instance);
        // Each helper takes the provider itself and sets the matching base member. If a provider
        // throws, injection stops there and every later field stays unset.
        BasePresenterInjector.injectDataRepository(instance, baseRepositoryProvider);
        BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
        BasePresenterInjector.injectUserDataSource(instance, feedRepositoryProvider);
        BasePresenterInjector.injectChatDataSource(instance, groupRepositoryProvider);
        BasePresenterInjector.injectChatRepository(instance, commentRepositoryProvider);
        // Direct writes need these fields to be non-private in HomePresenter, since this class
        // sits in the same package.
        instance.userInfoRepository = topicRepositoryProvider.get();
        instance.noticeRepository = channelRepositoryProvider.get();
        instance.draftLocalSource = dataSourceProvider.get();
        instance.friendPresenterSource = adRepositoryProvider.get();
        // Last step: once it returns, every field this injector handles has been set, each from a
        // single get call.
        instance.groupRepository = searchRepositoryProvider.get();
    }

    /**
     * Each of the five static helpers repeats one assignment from injectPresenter with a fresh get
     * on the given provider. Unlike injectPresenter, they do not check instance for null, so a
     * null instance raises a NullPointerException at the field write.
     */
    public static void injectUserInfoRepository(HomePresenter instance, Provider<UserInfoRepository> topicRepositoryProvider) {
        instance.userInfoRepository = topicRepositoryProvider.get();
    }

    public static void injectNoticeRepository(HomePresenter instance, Provider<NoticeRepository> channelRepositoryProvider) {
        instance.noticeRepository = channelRepositoryProvider.get();
    }

    public static void injectDraftLocalSource(HomePresenter instance, Provider<DraftLocalSource> dataSourceProvider) {
        instance.draftLocalSource = dataSourceProvider.get();
    }

    public static void injectFriendPresenterSource(HomePresenter instance, Provider<FriendPresenterSource> adRepositoryProvider) {
        instance.friendPresenterSource = adRepositoryProvider.get();
    }

    public static void injectGroupRepository(HomePresenter instance, Provider<GroupRepository> searchRepositoryProvider) {
        instance.groupRepository = searchRepositoryProvider.get();
    }

}
