/*
 * Supplies the screen's View by asking the InfoGroupModule on each call. A null view is turned
 * into an error instead of being passed on.
 */
package com.evratix.thinksnsplus.modules.home.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<InfoGroupContract.View> {
    private final InfoGroupModule module;

    public ViewFactory(InfoGroupModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InfoGroupContract.View get() {
        // Calls the module every time. If it returns null, this throws NullPointerException naming
        // the non-@Nullable @Provides method.
        return Preconditions.checkNotNull(module.provideInfoGroupView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InfoGroupContract.View> create(InfoGroupModule module) {
        return new ViewFactory(module);
    }
}
