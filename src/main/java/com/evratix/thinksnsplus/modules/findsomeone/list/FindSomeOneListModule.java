/*
 * Holds the view passed at construction and hands it to the component, which uses it as the
 * presenter's view dependency.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import dagger.Module;
import dagger.Provides;

@Module
public class FindSomeOneListModule {
    private FindSomeOneListContract.View mView;

    public FindSomeOneListModule(FindSomeOneListContract.View view) {
        this.mView = view;
    }

    @Provides
    FindSomeOneListContract.View provideView() {
        return mView;
    }
}
