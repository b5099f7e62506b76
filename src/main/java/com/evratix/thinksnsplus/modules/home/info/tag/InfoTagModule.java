/*
 * Supplies InfoTagContract.View to the component, returning the exact object given to the
 * constructor, null included.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoTagModule {

    private InfoTagContract.View view;

    public InfoTagModule(InfoTagContract.View view) {
        this.view = view;
    }

    @Provides
    public InfoTagContract.View provideInfoTagView() {
        return this.view;
    }

}
