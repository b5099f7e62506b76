/*
 * Factory that returns the view held by VerifyModule, and fails with a message when that view is
 * null.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyModuleViewFactory {

  public static Factory<VerifyFriendOrGroupContract.View> create(VerifyModule module) {
    return () -> Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
