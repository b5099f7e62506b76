/*
 * Returns an injector that prepares an already constructed list presenter in three steps, in this
 * order. First the application is set through MvpPresenterInjector, then its method injection
 * runs, and last the friend source is assigned to mFriendRepository.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base presenter, then the friend source that add-friend uses; the other repositories
 * and sources the component hands in are not read.
 */
public final class FindSomeOneListPresenterMembersInjector {

  public static MembersInjector<FindSomeOneListPresenter> create(
      Provider<Application> applicationProvider, Provider<?> dataRepositoryProvider, Provider<?> userRepositoryProvider,
      Provider<?> userDataSourceProvider, Provider<?> chatDataSourceProvider, Provider<?> chatRepositoryProvider,
      Provider<FriendPresenterSource> friendPresenterSourceProvider) {
    return instance -> {
      MvpPresenterInjector.injectApplication(instance, applicationProvider);
      MvpPresenterInjector.injectMethods(instance);
      // The provider is asked on each injection, so each presenter gets whatever the provider
      // returns at that moment.
      instance.mFriendRepository = friendPresenterSourceProvider.get();
    };
  }
}
