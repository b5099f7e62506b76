/*
 * Adapts UserExpertModule.provideView to a Factory so the component can pass the view along as a
 * provider.
 */
package com.evratix.thinksnsplus.modules.q_a.expert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserExpertModule_ProvideViewFactory implements Factory<UserExpertContract.View> {
  private final UserExpertModule module;

  public UserExpertModule_ProvideViewFactory(UserExpertModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public UserExpertContract.View get() {  
    // Calls the module on each get; a module built with a null view makes this throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserExpertContract.View> create(UserExpertModule module) {  
    return new UserExpertModule_ProvideViewFactory(module);
  }
}
