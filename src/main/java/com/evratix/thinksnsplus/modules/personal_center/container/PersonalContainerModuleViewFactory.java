/*
 * Wraps the module's provideView as a Factory. Every get calls it again and fails on null, because
 * that method is not marked nullable.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalContainerModuleViewFactory {

  public static Factory<PersonalContainerContract.View> create(PersonalContainerModule module) {
    return () -> Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
