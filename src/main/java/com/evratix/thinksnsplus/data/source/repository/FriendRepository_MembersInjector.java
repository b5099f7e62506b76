/*
 * Supplies Dagger's no-op members injector for FriendRepository, so the injection step changes
 * nothing.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link FriendRepository}, kept in the generated style. The component files pass
 * their sources in different lists; FriendRepository reads none of them.
 */
public class FriendRepository_MembersInjector {
    /**
     * Varargs accepts any provider list and ignores it.
     */
    public static MembersInjector<FriendRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
