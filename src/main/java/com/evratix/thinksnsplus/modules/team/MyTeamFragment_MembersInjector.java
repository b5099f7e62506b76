/*
 * Sets MyTeamFragment.presenter from a presenter provider. DaggerMyTeamComponent passes its
 * memoised provider, so the fragment gets that component's single presenter.
 */
package com.evratix.thinksnsplus.modules.team;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamFragment_MembersInjector implements MembersInjector<MyTeamFragment> {
  private final Provider<MyTeamPresenter> presenterProvider;

  public MyTeamFragment_MembersInjector(Provider<MyTeamPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTeamFragment> create(Provider<MyTeamPresenter> presenterProvider) {  
      return new MyTeamFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTeamFragment instance) {  
    // A null fragment fails with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that sets the same field without the null check.
   */
  public static void injectPresenter(MyTeamFragment instance, Provider<MyTeamPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

}
