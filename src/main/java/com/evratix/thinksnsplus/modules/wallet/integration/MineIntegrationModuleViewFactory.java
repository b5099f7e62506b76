/*
 * Dagger factory that returns the view held by a MineIntegrationModule. Each get calls the
 * module's provideView, and a null view makes Preconditions.checkNotNull throw
 * NullPointerException with the given message instead of returning null.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineIntegrationModuleViewFactory implements Factory<MineIntegrationContract.View> {
    private final MineIntegrationModule module;

    public MineIntegrationModuleViewFactory(MineIntegrationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MineIntegrationContract.View get() {
        return provideView();
    }

    public static Factory<MineIntegrationContract.View> create(MineIntegrationModule module) {
        return new MineIntegrationModuleViewFactory(module);
    }

    public MineIntegrationContract.View provideView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
