/*
 * Hands the InfoContainerView given to the constructor to dependency injection as the graph's view
 * binding.
 */
package com.evratix.thinksnsplus.modules.information.infomain.container;

import com.evratix.thinksnsplus.modules.information.infomain.InfoMainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoContainerModule {

    InfoMainContract.InfoContainerView containerView;

    public InfoContainerModule(InfoMainContract.InfoContainerView containerView) {
        this.containerView = containerView;
    }

    /**
     * Returns the same stored instance on every call; if it is null, InfoContainerViewFactory.get
     * throws.
     */
    @Provides
    InfoMainContract.InfoContainerView provideContainerView() {
        return containerView;
    }
}
