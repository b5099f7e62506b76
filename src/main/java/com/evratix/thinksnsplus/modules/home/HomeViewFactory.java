/*
 * Supplies the HomeContract.View by asking a HomeModule for it. get rejects a null result, while
 * provideViewProxy calls the module directly without that check.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public HomeContract.View get() {  
    // A module built with a null view fails here, when the view is first requested, rather than
    // later inside the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.View> create(HomeModule module) {  
    return new HomeViewFactory(module);
  }

  public static HomeContract.View provideViewProxy(HomeModule instance) {   
    return instance.provideView();
  }

}
