/*
 * Turns InfoContainerModule's stored view into a Factory for dependency injection, rejecting null
 * at lookup time.
 */
package com.evratix.thinksnsplus.modules.information.infomain.container;

import com.evratix.thinksnsplus.modules.information.infomain.InfoMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoContainerViewFactory implements Factory<InfoMainContract.InfoContainerView> {
    private final InfoContainerModule module;

    public InfoContainerViewFactory(InfoContainerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InfoMainContract.InfoContainerView get() {
        // Each call asks the module again; checkNotNull throws NullPointerException with this
        // message if the module holds no view.
        return Preconditions.checkNotNull(module.provideContainerView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InfoMainContract.InfoContainerView> create(InfoContainerModule module) {
        return new InfoContainerViewFactory(module);
    }

    /**
     * Calls the module directly and, unlike get, returns null unchecked if the module's view is
     * null.
     */
    public static InfoMainContract.InfoContainerView proxyProvideContainerView(InfoContainerModule instance) {
        return instance.provideContainerView();
    }
}
