/*
 * Injects the presenter into a MineIntegrationActivity. create wraps a presenter provider, and
 * injectMembers hands the activity and that provider to BaseActivityInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineIntegrationActivityMembersInjector implements MembersInjector<MineIntegrationActivity> {
    private final Provider<MineIntegrationPresenter> presenterProvider;

    public MineIntegrationActivityMembersInjector(Provider<MineIntegrationPresenter> presenterProvider) {
        // Java checks this assert only when assertions are enabled, so a null provider can
        // otherwise be stored here unnoticed.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MineIntegrationActivity> create(Provider<MineIntegrationPresenter> presenterProvider) {
        return new MineIntegrationActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MineIntegrationActivity instance) {
        // A null activity fails at once with an explicit message rather than inside
        // BaseActivityInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
