/*
 * Creates MyTeamPresenter instances: each get() builds a new presenter around the provided view
 * and then runs the members injector on it.
 */
package com.evratix.thinksnsplus.modules.team;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyTeamPresenter_Factory implements Factory<MyTeamPresenter> {
  private final MembersInjector<MyTeamPresenter> membersInjector;
  private final Provider<MyTeamContract.View> viewProvider;

  public MyTeamPresenter_Factory(MembersInjector<MyTeamPresenter> membersInjector, Provider<MyTeamContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyTeamPresenter get() {  
    // Construction comes before injection, so teamRepository and the base fields are set only
    // after the constructor returns. The component wraps this factory in DoubleCheck, so for each
    // component it runs on the first get() only.
    return MembersInjectors.injectMembers(membersInjector, new MyTeamPresenter(viewProvider.get()));
  }

  public static Factory<MyTeamPresenter> create(MembersInjector<MyTeamPresenter> membersInjector, Provider<MyTeamContract.View> viewProvider) {  
      return new MyTeamPresenter_Factory(membersInjector, viewProvider);
  }
}
