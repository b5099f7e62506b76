/*
 * Keeps the view given at construction and returns that same object on every call. All injections
 * through one module share one view.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment to the presenter as its view.
 */
@Module
public class AtUserModule {
    private final AtUserContract.View mView;

    public AtUserModule(AtUserContract.View view) {
        mView = view;
    }

    @Provides
    AtUserContract.View provideView() {
        return mView;
    }
}
