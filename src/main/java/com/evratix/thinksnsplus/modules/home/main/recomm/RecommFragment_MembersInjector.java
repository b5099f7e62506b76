/*
 * Fills the fragment's presenter field from a provider when the component injects the fragment.
 * injectMembers rejects a null fragment with NullPointerException. The static injectPresenter sets
 * the same field without that check.
 */
package com.evratix.thinksnsplus.modules.home.main.recomm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommFragment_MembersInjector implements MembersInjector<RecommFragment> {
    private final Provider<RecommPresenter> presenterProvider;

    public RecommFragment_MembersInjector(Provider<RecommPresenter> presenterProvider) {
        // Java asserts only run when assertions are enabled, so a null provider otherwise fails
        // later, at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RecommFragment> create(Provider<RecommPresenter> presenterProvider) {
        return new RecommFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RecommFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Asks the provider on every injection. Whether the same presenter comes back depends
            // on the provider's scope.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(RecommFragment instance, Provider<RecommPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
