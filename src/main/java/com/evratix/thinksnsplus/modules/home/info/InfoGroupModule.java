/*
 * Holds the view given at construction and returns it as the screen's View binding. ViewFactory
 * reads it through provideInfoGroupView.
 */
package com.evratix.thinksnsplus.modules.home.info;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoGroupModule {
    private InfoGroupContract.View view;

    public InfoGroupModule(InfoGroupContract.View view) {
        this.view = view;
    }

    @Provides
    public InfoGroupContract.View provideInfoGroupView() {
        return view;
    }
}
