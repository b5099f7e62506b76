/*
 * Fills a GroupMemberCacheListPresenter after it has been built. First come the application and
 * the five base-presenter members, each through its injector helper. Then come the presenter's own
 * four fields, taken from the last four providers. Last, MvpPresenterInjector.injectMethods runs
 * once everything is in place. Providers are stored at construction and called only inside
 * injectMembers, so each injection calls get() on each of the four typed providers.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter base's providers, then the presenter's four sources by the names its fields have;
 * the presenter reaches its view once they are set.
 */
public final class GroupMemberCacheListPresenterMembersInjector implements MembersInjector<GroupMemberCacheListPresenter> {
    /**
     * Given to MvpPresenterInjector, not read here.
     */
    private final Provider<Application> applicationProvider;
    /**
     * The five wildcard providers go through BasePresenterInjector, which decides how each value
     * is used.
     */
    private final Provider<?> dataRepositoryProvider;
    private final Provider<?> userRepositoryProvider;
    private final Provider<?> userDataSourceProvider;
    private final Provider<?> chatDataSourceProvider;
    private final Provider<?> chatRepositoryProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<GroupRepository> groupRepositoryProvider;
    private final Provider<DraftLocalSource> draftLocalSourceProvider;
    private final Provider<StarFriendSource> starFriendSourceProvider;

    /**
     * Stores the providers as given, with no checks.
     */
    public GroupMemberCacheListPresenterMembersInjector(Provider<Application> applicationProvider, Provider<?> dataRepositoryProvider,
            Provider<?> userRepositoryProvider, Provider<?> userDataSourceProvider, Provider<?> chatDataSourceProvider,
            Provider<?> chatRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<GroupRepository> groupRepositoryProvider, Provider<DraftLocalSource> draftLocalSourceProvider,
            Provider<StarFriendSource> starFriendSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userDataSourceProvider = userDataSourceProvider;
        this.chatDataSourceProvider = chatDataSourceProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.groupRepositoryProvider = groupRepositoryProvider;
        this.draftLocalSourceProvider = draftLocalSourceProvider;
        this.starFriendSourceProvider = starFriendSourceProvider;
    }

    /**
     * Same argument order as the constructor, which injectMembers depends on when it maps
     * providers to members.
     */
    public static MembersInjector<GroupMemberCacheListPresenter> create(Provider<Application> applicationProvider, Provider<?> dataRepositoryProvider,
            Provider<?> userRepositoryProvider, Provider<?> userDataSourceProvider, Provider<?> chatDataSourceProvider,
            Provider<?> chatRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<GroupRepository> groupRepositoryProvider, Provider<DraftLocalSource> draftLocalSourceProvider,
            Provider<StarFriendSource> starFriendSourceProvider) {
        return new GroupMemberCacheListPresenterMembersInjector(applicationProvider, dataRepositoryProvider, userRepositoryProvider,
                userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, userInfoRepositoryProvider,
                groupRepositoryProvider, draftLocalSourceProvider, starFriendSourceProvider);
    }

    @Override
    public void injectMembers(GroupMemberCacheListPresenter instance) {
        if (instance == null) {
            // Thrown before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application goes in first, ahead of the base-presenter members and the presenter's
        // own fields.
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        BasePresenterInjector.injectDataRepository(instance, dataRepositoryProvider);
        BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
        BasePresenterInjector.injectUserDataSource(instance, userDataSourceProvider);
        BasePresenterInjector.injectChatDataSource(instance, chatDataSourceProvider);
        BasePresenterInjector.injectChatRepository(instance, chatRepositoryProvider);
        instance.groupRepository = userInfoRepositoryProvider.get();
        instance.groupMemberRepository = groupRepositoryProvider.get();
        instance.userInfoRepository = draftLocalSourceProvider.get();
        instance.friendInfoRepository = starFriendSourceProvider.get();
        // Runs last, after every field is set, so the methods it triggers see a fully filled
        // presenter.
        MvpPresenterInjector.injectMethods(instance);
    }
}
