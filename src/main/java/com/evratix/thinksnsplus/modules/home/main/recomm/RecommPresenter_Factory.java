/*
 * Builds a new RecommPresenter on every get call: it takes the view from the view provider, passes
 * it to the constructor, then runs the members injector to fill the presenter's fields. Nothing
 * here caches the instance, so any reuse comes from how the component scopes this factory.
 */
package com.evratix.thinksnsplus.modules.home.main.recomm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommPresenter_Factory implements Factory<RecommPresenter> {
    private final MembersInjector<RecommPresenter> membersInjector;
    private final Provider<MainRecommContract.View> viewProvider;


    public RecommPresenter_Factory(MembersInjector<RecommPresenter> membersInjector, Provider<MainRecommContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public RecommPresenter get() {
        return newInstance();
    }

    public RecommPresenter newInstance() {
        // The injector fills fields on the object already constructed, and that same object is
        // returned.
        return MembersInjectors.injectMembers(membersInjector, new RecommPresenter(viewProvider.get()));
    }

    public static Factory<RecommPresenter> create(MembersInjector<RecommPresenter> membersInjector,
                                              Provider<MainRecommContract.View> viewProvider) {
        return new RecommPresenter_Factory(membersInjector, viewProvider);
    }
}
