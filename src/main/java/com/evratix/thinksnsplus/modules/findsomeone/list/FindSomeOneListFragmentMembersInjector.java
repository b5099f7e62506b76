/*
 * Assigns FindSomeOneListFragment's presenter field from a provider. create() wraps the provider,
 * and injectMembers() throws NullPointerException for a null fragment before assigning
 * presenterProvider.get(). The static injectField makes the same assignment without the null
 * check.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindSomeOneListFragmentMembersInjector implements MembersInjector<FindSomeOneListFragment> {
  private final Provider<FindSomeOneListPresenter> presenterProvider;

  public FindSomeOneListFragmentMembersInjector(Provider<FindSomeOneListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindSomeOneListFragment> create(Provider<FindSomeOneListPresenter> presenterProvider) {
    return new FindSomeOneListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindSomeOneListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The component supplies a DoubleCheck provider, so repeated injections from one component
    // share a single presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectField(FindSomeOneListFragment instance, Provider<FindSomeOneListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
