/*
 * Gives a Dagger factory whose get asks the module for the view each time and throws
 * NullPointerException when it is null.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindSomeOneListModuleViewFactory {

  public static Factory<FindSomeOneListContract.View> create(FindSomeOneListModule module) {
    return () -> Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
