/*
 * Builds a DynamicContainerPresenter by calling its constructor with the view, then filling its
 * remaining fields through the members injector.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicContainerPresenterFactory
        implements Factory<DynamicContainerPresenter> {
    private final MembersInjector<DynamicContainerPresenter> membersInjector;

    private final Provider<DynamicContainerContract.View> viewProvider;

    public DynamicContainerPresenterFactory(
            MembersInjector<DynamicContainerPresenter> membersInjector,
            Provider<DynamicContainerContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public DynamicContainerPresenter get() {
        // Construction comes before injection, so only the view is available while the presenter's
        // constructor runs; every injected field is still unset at that point. Each call makes a
        // new presenter, and the component's DoubleCheck wrapper is what keeps a single one.
        return MembersInjectors.injectMembers(membersInjector, new DynamicContainerPresenter(viewProvider.get()));
    }

    public static Factory<DynamicContainerPresenter> create(
            MembersInjector<DynamicContainerPresenter> membersInjector,
            Provider<DynamicContainerContract.View> viewProvider) {
        return new DynamicContainerPresenterFactory(membersInjector, viewProvider);
    }
}
