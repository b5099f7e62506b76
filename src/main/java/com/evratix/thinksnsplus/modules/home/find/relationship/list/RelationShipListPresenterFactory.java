/*
 * Builds RelationShipListPresenter instances. get() asks the view provider for a
 * RelationShipListContract.View, constructs the presenter with it, and passes the new object
 * through the stored members injector so its fields are filled before it is returned.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RelationShipListPresenterFactory implements Factory<RelationShipListPresenter> {
  private final MembersInjector<RelationShipListPresenter> membersInjector;

  private final Provider<RelationShipListContract.View> viewProvider;

  public RelationShipListPresenterFactory(MembersInjector<RelationShipListPresenter> membersInjector, Provider<RelationShipListContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call makes a new presenter and triggers one viewProvider.get(); nothing is cached here,
   * so single-instance behaviour can only come from the provider wiring around this factory.
   */
  @Override public RelationShipListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RelationShipListPresenter(viewProvider.get()));
  }

  public static Factory<RelationShipListPresenter> create(MembersInjector<RelationShipListPresenter> membersInjector, Provider<RelationShipListContract.View> viewProvider) {
    return new RelationShipListPresenterFactory(membersInjector, viewProvider);
  }
}
