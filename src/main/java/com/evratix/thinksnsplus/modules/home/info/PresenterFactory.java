/*
 * Creates InfoGroupPresenter instances: it builds one with the current view, then runs the members
 * injector on it. Each get() makes a new presenter; the component wraps this factory in
 * DoubleCheck to keep one.
 */
package com.evratix.thinksnsplus.modules.home.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<InfoGroupPresenter> {
    private final MembersInjector<InfoGroupPresenter> membersInjector;
    private final Provider<InfoGroupContract.View> viewProvider;

    public PresenterFactory(MembersInjector<InfoGroupPresenter> membersInjector, Provider<InfoGroupContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public InfoGroupPresenter get() {
        // The constructor only receives the view. Every field the injector sets, including
        // advertDataSource, is filled in after that, before the presenter is returned.
        return MembersInjectors.injectMembers(membersInjector, new InfoGroupPresenter(viewProvider.get()));
    }

    public static Factory<InfoGroupPresenter> create(MembersInjector<InfoGroupPresenter> membersInjector, Provider<InfoGroupContract.View> viewProvider) {
        return new PresenterFactory(membersInjector, viewProvider);
    }
}
