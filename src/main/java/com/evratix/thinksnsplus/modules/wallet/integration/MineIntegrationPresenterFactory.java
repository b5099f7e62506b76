/*
 * Creates MineIntegrationPresenter instances for Dagger. Each get builds a new presenter from the
 * current view provider value, then runs the members injector on it so its base and repository
 * fields are filled before it is returned. The factory caches nothing itself; single-instance
 * behaviour comes from wrapping it, as the component does with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineIntegrationPresenterFactory implements Factory<MineIntegrationPresenter> {
    private final MembersInjector<MineIntegrationPresenter> membersInjector;

    private final Provider<MineIntegrationContract.View> viewProvider;

    public MineIntegrationPresenterFactory(
            MembersInjector<MineIntegrationPresenter> membersInjector,
            Provider<MineIntegrationContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public MineIntegrationPresenter get() {
        return createPresenter();
    }

    public MineIntegrationPresenter createPresenter() {
        // Construction comes first because the view is a constructor argument. Field injection can
        // only run on the built object, which MembersInjectors.injectMembers then returns.
        return MembersInjectors.injectMembers(
                membersInjector, new MineIntegrationPresenter(viewProvider.get()));
    }

    public static Factory<MineIntegrationPresenter> create(
            MembersInjector<MineIntegrationPresenter> membersInjector,
            Provider<MineIntegrationContract.View> viewProvider) {
        return new MineIntegrationPresenterFactory(membersInjector, viewProvider);
    }
}
