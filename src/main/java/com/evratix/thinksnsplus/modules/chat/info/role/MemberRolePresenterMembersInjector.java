/*
 * Fills the injected fields of a MemberRolePresenter after it has been constructed. The seven
 * providers are stored at construction. injectMembers pulls from them in a fixed order: first the
 * application and methods through MvpPresenterInjector, then the five base-presenter repositories
 * and data sources through BasePresenterInjector, and last this presenter's own groupRepository.
 * MemberRolePresenterFactory takes a MembersInjector of this type and runs it on each presenter it
 * builds.
 */
package com.evratix.thinksnsplus.modules.chat.info.role;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRolePresenterMembersInjector implements MembersInjector<MemberRolePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> appRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public MemberRolePresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and is only reached when injection calls it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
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
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them to it.
   */
  public static MembersInjector<MemberRolePresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> appRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new MemberRolePresenterMembersInjector(
        applicationProvider,
        appRepositoryProvider,
        userRepositoryProvider,
        userDataSourceProvider,
        chatDataSourceProvider,
        chatRepositoryProvider,
        groupRepositoryProvider);
  }

  @Override
  public void injectMembers(MemberRolePresenter instance) {
    // A null instance is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is application, then injectMethods, then the five base fields, then
    // groupRepository.
    MvpPresenterInjector.injectApplication(instance, applicationProvider);
    MvpPresenterInjector.injectMethods(instance);
    BasePresenterInjector.injectAppRepository(instance, appRepositoryProvider);
    BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
    BasePresenterInjector.injectUserDataSource(instance, userDataSourceProvider);
    BasePresenterInjector.injectChatDataSource(instance, chatDataSourceProvider);
    BasePresenterInjector.injectChatRepository(instance, chatRepositoryProvider);
    // This is a direct field write from another class. It compiles only because groupRepository in
    // the presenter is not private and both classes share a package.
    instance.groupRepository = groupRepositoryProvider.get();
  }

  /**
   * Sets only groupRepository and leaves the base-presenter fields untouched.
   */
  public static void injectGroupRepository(
      MemberRolePresenter instance, Provider<GroupRepository> groupRepositoryProvider) {
    instance.groupRepository = groupRepositoryProvider.get();
  }
}
