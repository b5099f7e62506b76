/*
 * Sets the presenter field of a DynamicFragment from a provider, either through the
 * MembersInjector contract or through the static injectFragment helper.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link DynamicFragment}.
 */
public final class DynamicFragmentInjector implements MembersInjector<DynamicFragment> {
    private final Provider<DynamicPresenter> presenterProvider;

    public DynamicFragmentInjector(Provider<DynamicPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DynamicFragment> create(Provider<DynamicPresenter> presenterProvider) {
        return new DynamicFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DynamicFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called again on every injection, so whether the same presenter comes back
        // depends on the provider passed in.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Unlike injectMembers, this has no null guard, so a null instance fails on the field write.
     */
    public static void injectFragment(DynamicFragment instance, Provider<DynamicPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
