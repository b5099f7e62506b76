/*
 * Dagger factory for the mine view: it hands back the view that MineModule holds. get fails with
 * the given message when the module's view is null.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view that MineModule holds.
 */
public final class MineViewModule implements Factory<MineContract.View> {
  private final MineModule module;

  public MineViewModule(MineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineViewModule(module);
  }
}
