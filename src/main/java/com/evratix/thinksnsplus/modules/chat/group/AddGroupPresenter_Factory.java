/*
 * Builds an AddGroupPresenter with the view from its provider. It then runs the members injector
 * on it so that the application and chat repository are set before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.chat.group;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddGroupPresenter_Factory implements Factory<AddGroupPresenter> {
    private final MembersInjector<AddGroupPresenter> membersInjector;
    private final Provider<AddGroupContract.View> viewProvider;

    public AddGroupPresenter_Factory(MembersInjector<AddGroupPresenter> membersInjector, Provider<AddGroupContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public AddGroupPresenter get() {
        // Construction and injection happen together on each get, so every call returns a new,
        // fully injected presenter.
        return MembersInjectors.injectMembers(membersInjector, new AddGroupPresenter(viewProvider.get()));
    }

    public static Factory<AddGroupPresenter> create(MembersInjector<AddGroupPresenter> membersInjector, Provider<AddGroupContract.View> viewProvider) {
        return new AddGroupPresenter_Factory(membersInjector, viewProvider);
    }
}
