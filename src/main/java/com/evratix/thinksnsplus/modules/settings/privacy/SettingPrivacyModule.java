/*
 * Dagger module that keeps the privacy-settings view given at construction and provides that same
 * instance wherever the contract's View is injected.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment to the presenter as its view.
 */
@Module
public class SettingPrivacyModule {
    private final SettingPrivacyContract.View mView;

    public SettingPrivacyModule(SettingPrivacyContract.View view) {
        mView = view;
    }

    @Provides
    SettingPrivacyContract.View provideView() {
        return mView;
    }
}
