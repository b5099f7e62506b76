/*
 * Performs field and method injection on a MinePresenter that has already been constructed. It
 * keeps six providers, and injectMembers applies them in a fixed sequence. First come the
 * application and the MVP method hook, then five BasePresenter collaborators, and last the
 * presenter's own repository field. Constructor arguments are not handled here; the factory
 * supplies them before this injector runs.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> appRepositoryProvider;

  private final Provider<UserRepository> dataRepositoryProvider;

  private final Provider<UserDataSource> userRepositoryProvider;

  private final Provider<ChatDataSource> settingsRepositoryProvider;

  private final Provider<ChatRepository> cacheRepositoryProvider;

  public MinePresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> appRepositoryProvider,
      Provider<UserRepository> dataRepositoryProvider,
      Provider<UserDataSource> userRepositoryProvider,
      Provider<ChatDataSource> settingsRepositoryProvider,
      Provider<ChatRepository> cacheRepositoryProvider) {
    // Field names do not follow the provided types: appRepositoryProvider supplies DataRepository,
    // dataRepositoryProvider supplies UserRepository, userRepositoryProvider supplies
    // UserDataSource, and so on. Go by the generic type when rewiring.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> appRepositoryProvider,
      Provider<UserRepository> dataRepositoryProvider,
      Provider<UserDataSource> userRepositoryProvider,
      Provider<ChatDataSource> settingsRepositoryProvider,
      Provider<ChatRepository> cacheRepositoryProvider) {
    return new MinePresenterMembersInjector(
        applicationProvider,
        appRepositoryProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        settingsRepositoryProvider,
        cacheRepositoryProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // This is an explicit check rather than an assert, so a null instance is rejected even when
    // assertions are disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection moves from the MvpPresenterInjector layer to BasePresenterInjector and ends with
    // MinePresenter's own field, so each later step runs on an object whose earlier layers are
    // already filled.
    MvpPresenterInjector.injectApplication(instance, applicationProvider);
    MvpPresenterInjector.injectMethods(instance);
    BasePresenterInjector.injectDataRepository(instance, appRepositoryProvider);
    BasePresenterInjector.injectUserRepository(instance, dataRepositoryProvider);
    BasePresenterInjector.injectUserDataSource(instance, userRepositoryProvider);
    BasePresenterInjector.injectChatDataSource(instance, settingsRepositoryProvider);
    BasePresenterInjector.injectChatRepository(instance, cacheRepositoryProvider);
    // appRepositoryProvider.get() is called a second time here. Unless that provider returns a
    // shared instance, repository may hold a different DataRepository from the one passed to
    // injectDataRepository.
    instance.repository = appRepositoryProvider.get();
  }

  /**
   * Sets only the repository field. Unlike injectMembers it has no null check, so a null instance
   * throws a NullPointerException at the assignment.
   */
  public static void injectRepository(
      MinePresenter instance, Provider<DataRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
