/*
 * Supplies Dagger's no-op members injector for RecommRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link RecommRepository}, kept in the generated style. The component files pass
 * their sources in different lists; RecommRepository reads none of them.
 */
public class RecommRepository_MembersInjector {
    /**
     * Varargs accepts any providers, including none, and reads none of them.
     */
    public static MembersInjector<RecommRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
