/*
 * Gives Dagger the view it was built with, so MinePresenter can be given the fragment as its view.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {

    private MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @Provides
    public MineContract.View provideView() {
        return view;
    }
}
