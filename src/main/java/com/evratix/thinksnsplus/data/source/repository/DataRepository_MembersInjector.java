/*
 * Supplies Dagger's no-op members injector for DataRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link DataRepository}, kept in the generated style. The component files pass
 * their sources in different lists; DataRepository reads none of them.
 */
public class DataRepository_MembersInjector {
    /**
     * Varargs lets any list of providers match, so differing component call lists all compile;
     * none is read.
     */
    public static MembersInjector<DataRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
