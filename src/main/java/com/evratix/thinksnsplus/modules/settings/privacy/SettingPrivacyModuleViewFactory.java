/*
 * Adapts the module's provideView to a Dagger Factory, so every get() returns the one view the
 * module was built with.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import dagger.internal.Factory;

/**
 * @see SettingPrivacyModule#provideView()
 */
public final class SettingPrivacyModuleViewFactory {
    public static Factory<SettingPrivacyContract.View> create(SettingPrivacyModule module) {
        return module::provideView;
    }
}
