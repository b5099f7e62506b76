/*
 * Hands the view passed in at construction to the dependency graph, so it can be given to the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    private final HomeContract.View view;


    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    /**
     * 注入依赖View 传入到Presenter
     */
    @Provides
    HomeContract.View provideView() {
        return view;
    }
}
