/*
 * Builds InfoTagPresenter instances on demand. Each get calls providePresenter, which constructs a
 * new presenter around the view from viewProvider and then passes it to the members injector.
 * Because of that order, the repositories are set only after the constructor has run. Nothing is
 * cached, so every get yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoTagPresenterFactory implements Factory<InfoTagPresenter> {
    private final MembersInjector<InfoTagPresenter> membersInjector;
    private final Provider<InfoTagContract.View> viewProvider;

    public InfoTagPresenterFactory(MembersInjector<InfoTagPresenter> membersInjector, Provider<InfoTagContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public InfoTagPresenter get() {
        return providePresenter();
    }

    public InfoTagPresenter providePresenter() {
        return MembersInjectors.injectMembers(membersInjector, new InfoTagPresenter(viewProvider.get()));
    }

    public static Factory<InfoTagPresenter> create(MembersInjector<InfoTagPresenter> membersInjector, Provider<InfoTagContract.View> viewProvider) {
        return new InfoTagPresenterFactory(membersInjector, viewProvider);
    }
}
