/*
 * Puts a presenter into a DynamicContainerFragment's presenter field, taking it from the provider
 * given at creation; the component passes its single-instance presenter provider.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicContainerFragmentMembersInjector implements MembersInjector<DynamicContainerFragment> {
    private final Provider<DynamicContainerPresenter> presenterProvider;

    public DynamicContainerFragmentMembersInjector(Provider<DynamicContainerPresenter> presenterProvider
    ) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DynamicContainerFragment> create(Provider<DynamicContainerPresenter> presenterProvider) {
        return new DynamicContainerFragmentMembersInjector(
                presenterProvider);
    }

    @Override
    public void injectMembers(DynamicContainerFragment instance) {
        // A null fragment fails here with an explicit message, before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static variant that sets just this field from any provider. It has no null check, so a null
     * instance throws on the field write.
     */
    public static void injectPresenter(DynamicContainerFragment instance, Provider<DynamicContainerPresenter> mPresenterProvider) {
        instance.presenter = mPresenterProvider.get();
    }
}
