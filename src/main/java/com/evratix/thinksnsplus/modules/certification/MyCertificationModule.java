/*
 * Stores the view passed at construction and answers that same object on every provideView call.
 * The component builds the presenter over it.
 */
package com.evratix.thinksnsplus.modules.certification;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment to the presenter as its view.
 */
@Module
public class MyCertificationModule {
    private final MyCertificationContract.View mView;

    public MyCertificationModule(MyCertificationContract.View view) {
        mView = view;
    }

    @Provides
    MyCertificationContract.View provideView() {
        return mView;
    }
}
