/*
 * Each get builds a new AtUserPresenter over the view from the provider and runs the members
 * injector on it before returning it. Callers therefore receive a presenter whose repository is
 * already set.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds an AtUserPresenter over the view and fills its fields.
 */
public final class AtUserPresenter_Factory {
    public static Factory<AtUserPresenter> create(MembersInjector<AtUserPresenter> membersInjector,
                                                  Provider<AtUserContract.View> viewProvider) {
        return () -> MembersInjectors.injectMembers(membersInjector, new AtUserPresenter(viewProvider.get()));
    }
}
