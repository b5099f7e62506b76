/*
 * Fills the dependency fields of a ChatFragment from twelve javax.inject providers that are held
 * since construction. Callers build the injector through create, then call injectMembers or
 * injectFields once a fragment exists; each call asks every provider again for a value. The
 * Application and five shared repositories go through the helper injectors in MvpPresenterInjector
 * and BasePresenterInjector, while seven fields of the fragment are assigned directly. The static
 * inject methods at the end repeat single assignments for callers that set just one field.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so no dependency is resolved until a fragment is
 * injected.
 */
public final class ChatMembersInjector implements MembersInjector<ChatFragment> {
    /**
     * The first six providers feed the shared presenter helpers in injectFields;
     * userDataSourceProvider is also read a second time for the fragment's own field.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> repositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<UserDataSource> userDataSourceProvider;
    private final Provider<ChatDataSource> chatDataSourceProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;


    /**
     * These six providers are read only by the direct field assignments in injectFields, since the
     * static helpers below take their providers as parameters.
     */
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<DraftLocalSource> draftLocalSourceProvider;
    private final Provider<FriendPresenterSource> friendPresenterSourceProvider;
    private final Provider<GroupRepository> groupRepositoryProvider;
    private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;
    private final Provider<StarFriendSource> starFriendSourceProvider;


    /**
     * Takes every provider positionally, in the same order that create passes them through.
     */
    public ChatMembersInjector(
        Provider<Application> applicationProvider,
        Provider<DataRepository> repositoryProvider,
        Provider<UserRepository> userRepositoryProvider,
        Provider<UserDataSource> userDataSourceProvider,
        Provider<ChatDataSource> chatDataSourceProvider,
        Provider<ChatRepository> chatRepositoryProvider,
    Provider<UserInfoRepository> userInfoRepositoryProvider,
        Provider<DraftLocalSource> draftLocalSourceProvider,
        Provider<FriendPresenterSource> friendPresenterSourceProvider,
        Provider<GroupRepository> groupRepositoryProvider,
        Provider<BaseCircleRepository> baseCircleRepositoryProvider,
        Provider<StarFriendSource>starFriendSourceProvider) {
        // The assert checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored as is and surfaces as a NullPointerException at its first get() in
        // injectFields.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert userRepositoryProvider !=null;
        this.userRepositoryProvider=userRepositoryProvider;
        assert userDataSourceProvider !=null;
        this.userDataSourceProvider=userDataSourceProvider;
        assert chatDataSourceProvider!=null;
        this.chatDataSourceProvider = chatDataSourceProvider;
        assert chatRepositoryProvider !=null;
        this.chatRepositoryProvider=chatRepositoryProvider;
        assert userInfoRepositoryProvider !=null;
        this.userInfoRepositoryProvider=userInfoRepositoryProvider;
        assert draftLocalSourceProvider !=null;
        this.draftLocalSourceProvider=draftLocalSourceProvider;
        assert friendPresenterSourceProvider !=null;
        this.friendPresenterSourceProvider=friendPresenterSourceProvider;
        assert  groupRepositoryProvider !=null;
        this.groupRepositoryProvider=groupRepositoryProvider;
        assert baseCircleRepositoryProvider!=null;
        this.baseCircleRepositoryProvider=baseCircleRepositoryProvider;
        assert starFriendSourceProvider!=null;
        this.starFriendSourceProvider=starFriendSourceProvider;
    }

    /**
     * Static factory that returns the injector typed as MembersInjector<ChatFragment>, so callers
     * depend only on the interface; it adds no checks beyond the constructor's.
     */
    public static MembersInjector<ChatFragment> create(
        Provider<Application> applicationProvider,
        Provider<DataRepository> repositoryProvider,
        Provider<UserRepository> userRepositoryProvider,
        Provider<UserDataSource> userDataSourceProvider,
        Provider<ChatDataSource> chatDataSourceProvider,
        Provider<ChatRepository> chatRepositoryProvider,
        Provider<UserInfoRepository> userInfoRepositoryProvider,
        Provider<DraftLocalSource> draftLocalSourceProvider,
        Provider<FriendPresenterSource> friendPresenterSourceProvider,
        Provider<GroupRepository> groupRepositoryProvider,
        Provider<BaseCircleRepository> baseCircleRepositoryProvider,
        Provider<StarFriendSource>starFriendSourceProvider) {
        return new ChatMembersInjector(applicationProvider,repositoryProvider,userRepositoryProvider,
                userDataSourceProvider,chatDataSourceProvider,chatRepositoryProvider,userInfoRepositoryProvider,draftLocalSourceProvider,friendPresenterSourceProvider,groupRepositoryProvider,baseCircleRepositoryProvider,starFriendSourceProvider);
    }

    /**
     * Delegates entirely to injectFields, so both entry points inject the same fields in the same
     * order.
     */
    @Override
    public void injectMembers(ChatFragment instance) {
        injectFields(instance);
    }

    /**
     * Rejects a null fragment up front with an explicit message, so the failure happens here
     * rather than inside a helper injector.
     */
    public void injectFields(ChatFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order is application, then method injection, then the five shared repositories, then the
        // fragment's own fields; if a helper and a later line set the same field, the later value
        // stays.
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        MvpPresenterInjector.injectMethods(instance);
        BasePresenterInjector.injectDataRepository(instance,repositoryProvider);
        BasePresenterInjector.injectUserRepository(instance,userRepositoryProvider);
        BasePresenterInjector.injectUserDataSource(instance,userDataSourceProvider);
        BasePresenterInjector.injectChatDataSource(instance,chatDataSourceProvider);
        BasePresenterInjector.injectChatRepository(instance,chatRepositoryProvider);
        // Each get() runs once per injection, so injecting two fragments asks every provider
        // twice; whether both receive the same instance depends on the provider's binding.
        instance.userInfoRepository=userInfoRepositoryProvider.get();
        instance.draftLocalSource =draftLocalSourceProvider.get();
        instance.friendPresenterSource=friendPresenterSourceProvider.get();
        instance.groupRepository=groupRepositoryProvider.get();
        // userDataSourceProvider was already passed to BasePresenterInjector above; this line
        // reads it again and stores the result in the fragment's userDataSource field directly.
        instance.userDataSource=userDataSourceProvider.get();
        instance.baseCircleRepository=baseCircleRepositoryProvider.get();
        instance.starFriendSource=starFriendSourceProvider.get();
    }

    /**
     * Each static helper performs one of the direct assignments from injectFields with a provider
     * the caller supplies; none checks instance or provider for null, so a null argument throws
     * NullPointerException.
     */
    public static void injectUserInfoRepository(ChatFragment instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository= userInfoRepositoryProvider.get();
    }
    public static void injectDraftLocalSource(ChatFragment instance, Provider<DraftLocalSource> draftLocalSourceProvider) {
        instance.draftLocalSource= draftLocalSourceProvider.get();
    }
    public static void injectFriendPresenterSource(ChatFragment instance, Provider<FriendPresenterSource> friendPresenterSourceProvider) {
        instance.friendPresenterSource= friendPresenterSourceProvider.get();
    }
    public static void injectGroupRepository(ChatFragment instance, Provider<GroupRepository> groupRepositoryProvider) {
        instance.groupRepository= groupRepositoryProvider.get();
    }
    /**
     * Sets the same userDataSource field that injectFields assigns after its BasePresenterInjector
     * call.
     */
    public static void injectUserDataSource(ChatFragment instance, Provider<UserDataSource> userDataSourceProvider) {
        instance.userDataSource= userDataSourceProvider.get();
    }
    public static void injectBaseCircleRepository(ChatFragment instance, Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
        instance.baseCircleRepository= baseCircleRepositoryProvider.get();
    }
    /**
     * Like the other helpers, it overwrites any value already in the field.
     */
    public static void injectStarFriendSource(ChatFragment instance, Provider<StarFriendSource> starFriendSourceProvider) {
        instance.starFriendSource= starFriendSourceProvider.get();
    }

}
