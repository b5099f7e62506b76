/*
 * Assigns InfoParentFragment's presenter field from an InfoContainerPresenter provider.
 * DaggerInfoParentComponent creates it with its DoubleCheck provider and calls injectMembers from
 * injectFragment.
 */
package com.evratix.thinksnsplus.modules.home.info.parent;

import com.evratix.thinksnsplus.modules.information.infomain.container.InfoContainerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoParentFragment_MembersInjector implements MembersInjector<InfoParentFragment> {
    private final Provider<InfoContainerPresenter> providerField;

    public InfoParentFragment_MembersInjector(
            Provider<InfoContainerPresenter> providerField) {
        assert providerField != null;
        this.providerField = providerField;
    }

    public static MembersInjector<InfoParentFragment> create(Provider<InfoContainerPresenter> providerProvider) {
        return new InfoParentFragment_MembersInjector(providerProvider);
    }

    @Override
    public void injectMembers(InfoParentFragment instance) {
        // A null fragment is rejected here, before the provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = providerField.get();
    }

    /**
     * This static variant skips the null check and uses whatever provider it is given rather than
     * the stored one.
     */
    public static void injectProvidedMembers(
            InfoParentFragment instance, Provider<InfoContainerPresenter> providerProvider) {
        instance.presenter = providerProvider.get();
    }
}
