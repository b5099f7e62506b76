/*
 * Supplies Dagger's no-op members injector for GroupRepository, since its constructor takes all it
 * uses.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link GroupRepository}, kept in the generated style. The component files pass
 * their sources in different lists; GroupRepository reads none of them.
 */
public class GroupRepository_MembersInjector {
    /**
     * Any providers passed in are ignored.
     */
    public static MembersInjector<GroupRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
