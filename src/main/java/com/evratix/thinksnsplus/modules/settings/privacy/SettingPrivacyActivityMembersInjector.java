/*
 * Returns an injector that passes the presenter provider to BaseActivityInjector for the given
 * activity.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import com.evratix.common.base.BaseActivityInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Gives SettingPrivacyActivity its presenter.
 */
public final class SettingPrivacyActivityMembersInjector {
    public static MembersInjector<SettingPrivacyActivity> create(Provider<SettingPrivacyPresenter> presenterProvider) {
        return instance -> BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
