/*
 * Wraps MyTeamModule.provideView() as a Provider so the component can pass the view to
 * MyTeamPresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.team;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTeamModule_ProvideViewFactory implements Factory<MyTeamContract.View> {
  private final MyTeamModule module;

  public MyTeamModule_ProvideViewFactory(MyTeamModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MyTeamContract.View get() {  
    // A module created with a null view fails here with NullPointerException when the presenter is
    // first built.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyTeamContract.View> create(MyTeamModule module) {  
      return new MyTeamModule_ProvideViewFactory(module);
  }
}
