/*
 * Fills a FriendPresenter's fields from ten providers. injectPresenter first runs the base
 * presenter injection (application, then injectMethods), then the app-level repositories and data
 * sources through AppBasePresenterMembersInjector, and finally sets the four friend-specific
 * fields directly by calling each provider's get once. FriendComponentImpl creates one instance
 * through create, and FriendPresenterFactory runs it on each presenter it builds. The static
 * inject helpers set a single friend-specific field each and bypass the null check.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterMembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenterMembersInjector;
import com.evratix.thinksnsplus.data.source.api.FriendGroupSource;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendPresenterMembersInjector implements MembersInjector<FriendPresenter> {
  /**
   * Each provider is kept unresolved, so get runs only when a presenter is injected, once per
   * injectPresenter call.
   */
  private final Provider<Application> application;
  private final Provider<DataRepository> dataRepository;
  private final Provider<UserRepository> userRepository;
  private final Provider<UserDataSource> userDataSource;
  private final Provider<ChatDataSource> chatDataSource;
  private final Provider<ChatRepository> chatRepository;
  private final Provider<FriendPresenterSource> friendPresenterSource;
  private final Provider<StarFriendSource> mStarFriendSource;
  private final Provider<UserInfoRepository> mUserInfoRepository;
  private final Provider<FriendGroupSource> mFriendGroupSource;

  @Override
  public void injectMembers(FriendPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Parameter order has to match create's, since create forwards its arguments positionally. The
   * asserts are checked only when assertions are enabled.
   */
  public FriendPresenterMembersInjector(
          Provider<Application> application,
          Provider<DataRepository> dataRepository,
          Provider<UserRepository> userRepository,
          Provider<UserDataSource> userDataSource,
          Provider<ChatDataSource> chatDataSource,
          Provider<ChatRepository> chatRepository,
          Provider<FriendPresenterSource> friendPresenterSource,
          Provider<StarFriendSource> starFriendSource,
          Provider<UserInfoRepository> userInfoRepositoryProvider,
          Provider<FriendGroupSource> friendGroupSourceProvider
  ) {
    assert application != null;
    this.application = application;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert userDataSource != null;
    this.userDataSource = userDataSource;
    assert chatDataSource != null;
    this.chatDataSource = chatDataSource;
    assert chatRepository != null;
    this.chatRepository = chatRepository;
    assert friendPresenterSource != null;
    this.friendPresenterSource = friendPresenterSource;
    assert starFriendSource != null;
    this.mStarFriendSource = starFriendSource;
    assert userInfoRepositoryProvider != null;
    this.mUserInfoRepository = userInfoRepositoryProvider;
    assert friendGroupSourceProvider != null;
    this.mFriendGroupSource = friendGroupSourceProvider;

  }

  /**
   * FriendComponentImpl calls this with its providers in this exact order.
   */
  public static MembersInjector<FriendPresenter> create(
          Provider<Application> application,
          Provider<DataRepository> dataRepository,
          Provider<UserRepository> userRepository,
          Provider<UserDataSource> userDataSource,
          Provider<ChatDataSource> chatDataSource,
          Provider<ChatRepository> chatRepository,
          Provider<FriendPresenterSource> friendPresenterSourceProvider,
          Provider<StarFriendSource> mStarFriendSource,
          Provider<UserInfoRepository> mUserInfoRepository,
          Provider<FriendGroupSource> mFriendGroupSource
  ) {
    return new FriendPresenterMembersInjector(
            application,
            dataRepository,
            userRepository,
            userDataSource,
            chatDataSource,
            chatRepository,
            friendPresenterSourceProvider,
            mStarFriendSource,
            mUserInfoRepository,
            mFriendGroupSource);
  }

  /**
   * A null instance throws NullPointerException before any provider is touched.
   */
  public void injectPresenter(FriendPresenter instance) {
    if(instance == null){
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The base application and injectMethods steps run first, so they complete before any
      // repository field is set.
      BasePresenterMembersInjector.injectApplication(instance, this.application);
      BasePresenterMembersInjector.injectMethods(instance);
      AppBasePresenterMembersInjector.injectDataRepository(instance, this.dataRepository);
      AppBasePresenterMembersInjector.injectUserRepository(instance, this.userRepository);
      AppBasePresenterMembersInjector.injectUserDataSource(instance, this.userDataSource);
      AppBasePresenterMembersInjector.injectChatDataSource(instance, this.chatDataSource);
      AppBasePresenterMembersInjector.injectChatRepository(instance, this.chatRepository);
      // Each get here happens on every injection, so two presenters injected by this object
      // receive whatever their providers return on two separate calls.
      instance.mFriendPresenterSource = this.friendPresenterSource.get();
      instance.mStarFriendSource = this.mStarFriendSource.get();
      instance.mUserInfoRepository = this.mUserInfoRepository.get();
      instance.mFriendGroupSource = this.mFriendGroupSource.get();
    }
  }

  /**
   * Sets only mFriendPresenterSource, with no null check on the instance.
   */
  public static void injectRepository(FriendPresenter instance,
      Provider<FriendPresenterSource> friendPresenterProvider) {
    instance.mFriendPresenterSource = friendPresenterProvider.get();
  }


  /**
   * Despite its name, this sets mStarFriendSource from the given provider.
   */
  public static void injectDataManager(FriendPresenter instance,
                                       Provider<StarFriendSource> mStarFriendSourceProvider) {
    instance.mStarFriendSource = mStarFriendSourceProvider.get();
  }

  /**
   * Sets mUserInfoRepository directly. The app-level user repository set through
   * AppBasePresenterMembersInjector is a separate field.
   */
  public static void injectUserRepository(FriendPresenter instance,
                                          Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }

  /**
   * Sets mFriendGroupSource, with no null check on the instance.
   */
  public static void injectGroupRepository(FriendPresenter instance, Provider<FriendGroupSource> mFriendGroupSourceProvider) {
    instance.mFriendGroupSource = mFriendGroupSourceProvider.get();
  }

}
