/*
 * Holds the view handed in by MyTeamFragment and returns it from provideView(), which the
 * component feeds into MyTeamPresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.team;

import dagger.Module;
import dagger.Provides;

/**
 * 提供 {@link MyTeamContract.View}，通过 {@link MyTeamComponent#inject} 进行对象的注入
 */
@Module
public class MyTeamModule {

    private MyTeamContract.View view;

    public MyTeamModule(MyTeamContract.View view) {
        this.view = view;
    }

    @Provides
    public MyTeamContract.View provideView() {
        return view;
    }

}
