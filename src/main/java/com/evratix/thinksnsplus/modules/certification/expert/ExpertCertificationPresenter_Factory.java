/*
 * Dagger factory for the presenter. It calls the constructor with the view taken from the
 * provider, then runs the members injector on that new instance. This fills the field dependencies
 * before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.certification.expert;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * @see ExpertCertificationPresenter
 */
public final class ExpertCertificationPresenter_Factory implements Factory<ExpertCertificationPresenter> {
    private final MembersInjector<ExpertCertificationPresenter> membersInjector;
    private final Provider<ExpertCertificationContract.View> viewProvider;

    @Override
    public ExpertCertificationPresenter get() {
        // Builds a fresh presenter on every call; nothing is cached here.
        return newInstance();
    }

    public ExpertCertificationPresenter_Factory(MembersInjector<ExpertCertificationPresenter> membersInjector,
                                                Provider<ExpertCertificationContract.View> viewProvider) {
        // The assert checks only when assertions are enabled; otherwise a null provider is stored
        // unchecked and fails later in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public ExpertCertificationPresenter newInstance() {
        // The order matters: the presenter is constructed first, and only then are its fields
        // injected.
        return MembersInjectors.injectMembers(membersInjector, new ExpertCertificationPresenter(viewProvider.get()));
    }

    public static Factory<ExpertCertificationPresenter> create(MembersInjector<ExpertCertificationPresenter> membersInjector,
                                                               Provider<ExpertCertificationContract.View> viewProvider) {
        return new ExpertCertificationPresenter_Factory(membersInjector, viewProvider);
    }
}
