package com.evratix.thinksnsplus.modules.certification.expert;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment to the presenter as its view.
 */
@Module
public class ExpertCertificationModule {
    private final ExpertCertificationContract.View mView;

    public ExpertCertificationModule(ExpertCertificationContract.View view) {
        mView = view;
    }

    @Provides
    ExpertCertificationContract.View provideView() {
        return mView;
    }
}
