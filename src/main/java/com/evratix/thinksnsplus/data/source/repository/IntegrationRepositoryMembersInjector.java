/*
 * Supplies Dagger's no-op members injector for IntegrationRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link IntegrationRepository}, kept in the generated style. The component files pass
 * their sources in different lists; IntegrationRepository reads none of them.
 */
public class IntegrationRepositoryMembersInjector {
    /**
     * Accepts any number of providers, so each component can pass its own list; every one is
     * ignored.
     */
    public static MembersInjector<IntegrationRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
