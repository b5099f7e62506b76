/*
 * Returns the module's view on each get() and rejects null, so a presenter never receives a
 * missing view.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupInfoModule_ProvideViewFactory implements Factory<GroupInfoContract.View> {
  private final GroupInfoModule module;

  public GroupInfoModule_ProvideViewFactory(GroupInfoModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupInfoContract.View get() {  
    // GroupInfoModule accepts a null view, so that case passes build() and only fails here with
    // NullPointerException when the presenter is first requested.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupInfoContract.View> create(GroupInfoModule module) {      
      return new GroupInfoModule_ProvideViewFactory(module);
  }
}
