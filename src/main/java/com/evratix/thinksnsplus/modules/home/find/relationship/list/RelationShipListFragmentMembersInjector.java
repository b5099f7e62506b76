/*
 * Sets a RelationShipListFragment's presenter field from a presenter provider, and injectMembers
 * rejects a null fragment before reading the provider.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationShipListFragmentMembersInjector
    implements MembersInjector<RelationShipListFragment> {
  private final Provider<RelationShipListPresenter> presenterProvider;

  public RelationShipListFragmentMembersInjector(
      Provider<RelationShipListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RelationShipListFragment> create(
      Provider<RelationShipListPresenter> presenterProvider) {
    return new RelationShipListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RelationShipListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again; with the DoubleCheck provider the component passes in,
    // repeat calls return the same presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that assigns from the given provider without the null check on the instance.
   */
  public static void injectPresenter(
      RelationShipListFragment instance, Provider<RelationShipListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
