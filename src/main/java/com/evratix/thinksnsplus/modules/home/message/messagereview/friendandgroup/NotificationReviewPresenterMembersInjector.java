package com.evratix.thinksnsplus.modules.home.message.messagereview.friendandgroup;

import android.app.Application;

import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable members of a NotificationReviewPresenter from eight providers, inherited
 * members first.
 */
public final class NotificationReviewPresenterMembersInjector
    implements MembersInjector<NotificationReviewPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<UserRepository> friendRepositoryProvider;

  private final Provider<UserDataSource> friendDataSourceProvider;

  private final Provider<ChatDataSource> groupDataSourceProvider;

  private final Provider<ChatRepository> notificationRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public NotificationReviewPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataManagerProvider,
      Provider<UserRepository> friendRepositoryProvider,
      Provider<UserDataSource> friendDataSourceProvider,
      Provider<ChatDataSource> groupDataSourceProvider,
      Provider<ChatRepository> notificationRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider fails
    // later, in injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert friendRepositoryProvider != null;
    this.friendRepositoryProvider = friendRepositoryProvider;
    assert friendDataSourceProvider != null;
    this.friendDataSourceProvider = friendDataSourceProvider;
    assert groupDataSourceProvider != null;
    this.groupDataSourceProvider = groupDataSourceProvider;
    assert notificationRepositoryProvider != null;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    assert groupRepositoryProvider != null;
    this.groupRepositoryProvider = groupRepositoryProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<NotificationReviewPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataManagerProvider,
      Provider<UserRepository> friendRepositoryProvider,
      Provider<UserDataSource> friendDataSourceProvider,
      Provider<ChatDataSource> groupDataSourceProvider,
      Provider<ChatRepository> notificationRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new NotificationReviewPresenterMembersInjector(
        applicationProvider,
        dataManagerProvider,
        friendRepositoryProvider,
        friendDataSourceProvider,
        groupDataSourceProvider,
        notificationRepositoryProvider,
        groupRepositoryProvider,
        userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationReviewPresenter instance) {
    // Rejects null up front, so the error names the cause instead of surfacing inside the first
    // injector call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order runs from the most basic supertype down: the common MVP presenter members, then
    // BasePresenter's repositories and data sources, then this class's own two fields.
    com.evratix.common.mvp.MvpPresenterInjector.injectApplication(
        instance, applicationProvider);
    com.evratix.common.mvp.MvpPresenterInjector.injectMethods(instance);
    BasePresenterInjector.injectDataRepository(instance, dataManagerProvider);
    BasePresenterInjector.injectUserRepository(instance, friendRepositoryProvider);
    BasePresenterInjector.injectUserDataSource(instance, friendDataSourceProvider);
    BasePresenterInjector.injectChatDataSource(instance, groupDataSourceProvider);
    BasePresenterInjector.injectChatRepository(instance, notificationRepositoryProvider);
    // Each provider's get() is called once per injection.
    instance.groupRepository = groupRepositoryProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Sets only groupRepository and leaves every other member as it is.
   */
  public static void injectGroupRepository(
      NotificationReviewPresenter instance, Provider<GroupRepository> groupRepositoryProvider) {
    instance.groupRepository = groupRepositoryProvider.get();
  }

  /**
   * Sets only userInfoRepository, taking a UserInfoRepository from the provider.
   */
  public static void injectUserInfoRepository(
      NotificationReviewPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
