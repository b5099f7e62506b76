/*
 * Supplies the RelationShipListContract.View by delegating to RelationShipListModule.provideView()
 * on every get() call.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelationShipListViewFactory implements Factory<RelationShipListContract.View> {
  private final RelationShipListModule module;

  public RelationShipListViewFactory(RelationShipListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null from provideView() becomes a NullPointerException with the message shown, so callers
   * never receive a null view.
   */
  @Override public RelationShipListContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RelationShipListContract.View> create(RelationShipListModule module) {
    return new RelationShipListViewFactory(module);
  }
}
