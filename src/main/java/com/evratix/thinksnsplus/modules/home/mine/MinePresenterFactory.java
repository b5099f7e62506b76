/*
 * Builds MinePresenter objects: each get() pulls a view, a share source, a user info repository
 * and a check-in source from their providers and passes them to the constructor. It then hands the
 * new object to the members injector, so field and method injection run only after construction.
 * The factory stores providers, not values, so every call resolves its dependencies again
 * according to how each provider is scoped.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.thinksnsplus.data.source.local.CheckInSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  private final Provider<MineContract.View> viewProvider;

  private final Provider<ShareSourceFactory> dataSourceProvider;

  private final Provider<UserInfoRepository> repositoryProvider;

  private final Provider<CheckInSourceFactory> localDataSourceProvider;

  public MinePresenterFactory(
      MembersInjector<MinePresenter> membersInjector,
      Provider<MineContract.View> viewProvider,
      Provider<ShareSourceFactory> dataSourceProvider,
      Provider<UserInfoRepository> repositoryProvider,
      Provider<CheckInSourceFactory> localDataSourceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MinePresenter get() {
    // Construction must come first because the members injector needs an existing instance. The
    // same presenter, once injected, is what get() returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MinePresenter(
            viewProvider.get(),
            dataSourceProvider.get(),
            repositoryProvider.get(),
            localDataSourceProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks of its own.
   */
  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector,
      Provider<MineContract.View> viewProvider,
      Provider<ShareSourceFactory> dataSourceProvider,
      Provider<UserInfoRepository> repositoryProvider,
      Provider<CheckInSourceFactory> localDataSourceProvider) {
    return new MinePresenterFactory(
        membersInjector, viewProvider, dataSourceProvider, repositoryProvider, localDataSourceProvider);
  }
}
