/*
 * Dagger module that keeps the view given to its constructor and returns that same object from
 * provideView.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import dagger.Module;
import dagger.Provides;

@Module
public class MineIntegrationModule {

    private MineIntegrationContract.View view;

    public MineIntegrationModule(MineIntegrationContract.View view) {
        this.view = view;
    }

    @Provides
    public MineIntegrationContract.View provideView() {
        return view;
    }
}
