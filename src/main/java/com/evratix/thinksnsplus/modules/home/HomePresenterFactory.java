/*
 * Builds a HomePresenter each time get is called. It first constructs the presenter with the view
 * from viewProvider, then runs the members injector over the new instance. Constructor arguments
 * are therefore in place before any field or method injection happens.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<HomeContract.View> viewProvider;

  public HomePresenterFactory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HomeContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call builds a new presenter and nothing is cached here; the view provider decides
    // whether the same view comes back every time.
    return MembersInjectors.injectMembers(membersInjector, new HomePresenter(viewProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HomeContract.View> viewProvider) {
    return new HomePresenterFactory(membersInjector, viewProvider);
  }

}
