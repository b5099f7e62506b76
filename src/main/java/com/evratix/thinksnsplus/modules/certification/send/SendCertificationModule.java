/*
 * Module holding the view the presenter reports to. The field is package-private so that
 * SendCertificationComponentImpl can pass it straight to the expert component.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment to the presenter as its view.
 */
@Module
public class SendCertificationModule {
    final SendCertificationContract.View mView;

    public SendCertificationModule(SendCertificationContract.View view) {
        mView = view;
    }

    @Provides
    SendCertificationContract.View provideView() {
        return mView;
    }
}
