/*
 * Fills a RelationShipListPresenter's injectable members from seven providers. injectMembers first
 * sets the application and runs setup through MvpPresenterInjector. It then assigns the five
 * shared repositories and data sources through BasePresenterInjector, and last writes the
 * presenter's userInfoRepository field. The providers are stored once at construction and queried
 * again on every injection, so whether objects are fresh or shared depends on each provider. The
 * static injectRepository sets only that last field.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationShipListMembersInjector implements MembersInjector<RelationShipListPresenter> {

  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public RelationShipListMembersInjector(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored and shows up as a NullPointerException at the first injectMembers
    // call.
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
  }

  /**
   * A static alternative to the constructor; each call returns a new injector holding the given
   * provider references.
   */
  public static MembersInjector<RelationShipListPresenter> create(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new RelationShipListMembersInjector(applicationProvider, dataRepositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(RelationShipListPresenter instance) {
    // Checking here gives a clear message before any helper touches the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: injectSetup runs after the application is assigned and before any repository
    // is, so setup sees the application but none of the repositories.
    MvpPresenterInjector.injectApplication(instance, applicationProvider);
    MvpPresenterInjector.injectSetup(instance);
    BasePresenterInjector.injectDataRepository(instance, dataRepositoryProvider);
    BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
    BasePresenterInjector.injectUserDataSource(instance, userDataSourceProvider);
    BasePresenterInjector.injectChatDataSource(instance, chatDataSourceProvider);
    BasePresenterInjector.injectChatRepository(instance, chatRepositoryProvider);
    // The presenter's own field is written directly, after every base helper has run, with one
    // provider call per injection.
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Sets only userInfoRepository with a single provider call; there is no null check on instance,
   * so a null argument throws a NullPointerException.
   */
  public static void injectRepository(RelationShipListPresenter instance,
      Provider<UserInfoRepository> repositoryProvider) {
    instance.userInfoRepository = repositoryProvider.get();
  }
}
