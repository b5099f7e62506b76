/*
 * Dagger factory for the privacy-settings presenter: it takes the view from a provider, constructs
 * the presenter over it and then runs field injection on the new instance.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a SettingPrivacyPresenter over the view and fills its fields.
 */
public final class SettingPrivacyPresenterFactory {
    public static Factory<SettingPrivacyPresenter> create(MembersInjector<SettingPrivacyPresenter> membersInjector,
                                                          Provider<SettingPrivacyContract.View> viewProvider) {
        // Each get() builds a fresh presenter with the provider's current view, then hands it to
        // the members injector, so injected fields are filled only after the constructor has run.
        return () -> MembersInjectors.injectMembers(membersInjector, new SettingPrivacyPresenter(viewProvider.get()));
    }
}
