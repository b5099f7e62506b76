/*
 * Adapts DynamicContainerModule.provideView() to a Dagger Factory so the component can pass the
 * view to the presenter factory.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicContainerModuleProvideViewFactory
        implements Factory<DynamicContainerContract.View> {
    private final DynamicContainerModule module;

    public DynamicContainerModuleProvideViewFactory(DynamicContainerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DynamicContainerContract.View get() {
        // Calls the module on every get() and turns a null view into a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicContainerContract.View> create(DynamicContainerModule module) {
        return new DynamicContainerModuleProvideViewFactory(module);
    }
}
