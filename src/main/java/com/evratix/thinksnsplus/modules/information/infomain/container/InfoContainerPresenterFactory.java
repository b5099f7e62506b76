/*
 * Builds InfoContainerPresenter instances by passing the view from a provider to the constructor,
 * then letting the members injector fill the presenter's fields before returning it. create is a
 * static shortcut for the constructor.
 */
package com.evratix.thinksnsplus.modules.information.infomain.container;

import com.evratix.thinksnsplus.modules.information.infomain.InfoMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoContainerPresenterFactory implements Factory<InfoContainerPresenter> {
    private final MembersInjector<InfoContainerPresenter> membersInjector;
    private final Provider<InfoMainContract.InfoContainerView> containerViewProvider;

    /**
     * The asserts reject null only when the JVM runs with assertions enabled; otherwise a null
     * argument fails later, in get.
     */
    public InfoContainerPresenterFactory(MembersInjector<InfoContainerPresenter> membersInjector, Provider<InfoMainContract.InfoContainerView> containerViewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert containerViewProvider != null;
        this.containerViewProvider = containerViewProvider;
    }

    @Override
    public InfoContainerPresenter get() {
        // Every call makes a new presenter, so callers never share one; injectMembers returns that
        // same presenter after filling it.
        return MembersInjectors.injectMembers(this.membersInjector, new InfoContainerPresenter(this.containerViewProvider.get()));
    }

    public static Factory<InfoContainerPresenter> create(MembersInjector<InfoContainerPresenter> membersInjector, Provider<InfoMainContract.InfoContainerView> containerViewProvider) {
        return new InfoContainerPresenterFactory(membersInjector, containerViewProvider);
    }
}
