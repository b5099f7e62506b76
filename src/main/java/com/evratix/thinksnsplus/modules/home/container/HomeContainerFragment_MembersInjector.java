/*
 * Copies a HomePresenter from a Provider into the presenter field of a HomeContainerFragment.
 * injectMembers rejects a null fragment, while the static injectPresenter sets the field without
 * that check.
 */
package com.evratix.thinksnsplus.modules.home.container;

import com.evratix.thinksnsplus.modules.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeContainerFragment_MembersInjector implements MembersInjector<HomeContainerFragment> {
    private final Provider<HomePresenter> presenterProvider;

    public HomeContainerFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeContainerFragment> create(Provider<HomePresenter> presenterProvider) {
        return new HomeContainerFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeContainerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Uses the provider passed in rather than a stored one, so it needs no injector instance. A
     * null instance fails on the field write with NullPointerException.
     */
    public static void injectPresenter(HomeContainerFragment instance, Provider<HomePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
