/*
 * Fills the injectable fields of an already built NotificationReviewPresenter from eight
 * providers. injectMembers first sets the application and runs the method step through
 * MvpPresenterInjector. It then sets five shared repository and data source fields through
 * BasePresenterInjector, and last assigns groupRepository and userInfoRepository directly. The two
 * static helpers at the end each set one of those last two fields without touching the others.
 */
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

public final class NotificationReviewPresenterMembersInjector
    implements MembersInjector<NotificationReviewPresenter> {
  /**
   * Each provider is kept as given and asked for a value only inside an injection call, so
   * building this injector creates no repository.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public NotificationReviewPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and surfaces later as a NullPointerException during injection.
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
    assert groupRepositoryProvider != null;
    this.groupRepositoryProvider = groupRepositoryProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<NotificationReviewPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // Returns a fresh injector on each call, holding the same provider references that were passed
    // in.
    return new NotificationReviewPresenterMembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        userDataSourceProvider,
        chatDataSourceProvider,
        chatRepositoryProvider,
        groupRepositoryProvider,
        userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationReviewPresenter instance) {
    // A null presenter fails at once with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever injectMethods does runs before the repository fields below are assigned, so at that
    // point this call has not yet set them.
    com.evratix.common.mvp.MvpPresenterInjector.injectApplication(
        instance, applicationProvider);
    com.evratix.common.mvp.MvpPresenterInjector.injectMethods(instance);
    // The five fields common to the base presenter go through BasePresenterInjector, while the two
    // fields specific to this presenter are assigned directly below; a new field here needs a
    // provider in this class and a line in this method.
    BasePresenterInjector.injectDataRepository(instance, dataRepositoryProvider);
    BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
    BasePresenterInjector.injectUserDataSource(instance, userDataSourceProvider);
    BasePresenterInjector.injectChatDataSource(instance, chatDataSourceProvider);
    BasePresenterInjector.injectChatRepository(instance, chatRepositoryProvider);
    // Each provider's get() is called once per injection.
    instance.groupRepository = groupRepositoryProvider.get();
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Sets only groupRepository and leaves every other member as it is.
   */
  public static void injectGroupRepository(
      NotificationReviewPresenter instance, Provider<GroupRepository> groupRepositoryProvider) {
    // Asks the provider once per call, so calling this twice leaves whatever the second get()
    // returned.
    instance.groupRepository = groupRepositoryProvider.get();
  }

  /**
   * Sets only userInfoRepository, taking a UserInfoRepository from the provider.
   */
  public static void injectUserInfoRepository(
      NotificationReviewPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // Overwrites any value that injectMembers already put in userInfoRepository.
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}
