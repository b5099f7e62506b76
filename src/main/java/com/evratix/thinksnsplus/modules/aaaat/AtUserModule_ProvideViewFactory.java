/*
 * Each get calls provideView on the given module, so it always answers that module's view.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.internal.Factory;

/**
 * @see AtUserModule#provideView()
 */
public final class AtUserModule_ProvideViewFactory {
    public static Factory<AtUserContract.View> create(AtUserModule module) {
        return module::provideView;
    }
}
