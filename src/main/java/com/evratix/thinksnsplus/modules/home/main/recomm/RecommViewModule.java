/*
 * Holds the view given at construction and supplies it wherever the component needs
 * MainRecommContract.View, as RecommPresenter's constructor does.
 */
package com.evratix.thinksnsplus.modules.home.main.recomm;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommViewModule {
    private MainRecommContract.View view;

    public RecommViewModule(MainRecommContract.View view) {
        this.view = view;
    }

    @Provides
    public MainRecommContract.View provideView() {
        return this.view;
    }
}
