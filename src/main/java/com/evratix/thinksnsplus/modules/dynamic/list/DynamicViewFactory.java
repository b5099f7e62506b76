/*
 * Supplies the view held by DynamicViewModule and refuses a null one in get.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicViewFactory implements Factory<DynamicContract.View> {
    private final DynamicViewModule module;

    public DynamicViewFactory(DynamicViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public DynamicContract.View get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message below on every call.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicContract.View> create(DynamicViewModule module) {
        return new DynamicViewFactory(module);
    }

    /** Proxies {@link DynamicViewModule#provideView()}. */
    public static DynamicContract.View proxyProvideView(DynamicViewModule instance) {
        // Returns whatever the module holds, null included, because this path skips the check in
        // get.
        return instance.provideView();
    }
}
