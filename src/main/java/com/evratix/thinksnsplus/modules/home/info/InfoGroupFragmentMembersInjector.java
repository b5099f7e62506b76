/*
 * Sets the presenter field of an InfoGroupFragment, taking the value from a provider given at
 * construction. In this package that provider is the component's memoizing presenter provider, so
 * repeated injections share one presenter.
 */
package com.evratix.thinksnsplus.modules.home.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoGroupFragmentMembersInjector implements MembersInjector<InfoGroupFragment> {
    private final Provider<InfoGroupPresenter> presenterProvider;

    public InfoGroupFragmentMembersInjector(Provider<InfoGroupPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InfoGroupFragment> create(Provider<InfoGroupPresenter> presenterProvider) {
        return new InfoGroupFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InfoGroupFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = presenterProvider.get();
    }

    /**
     * Static helper that sets the same field with no null check. A null instance fails with
     * NullPointerException when the field is written.
     */
    public static void injectPresenter(InfoGroupFragment instance, Provider<InfoGroupPresenter> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }
}
