/*
 * Supplies Dagger's no-op members injector for FriendPresenterSource.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link FriendPresenterSource}, kept in the generated style. The component files pass
 * their sources in different lists; FriendPresenterSource reads none of them.
 */
public class ReviewRepositoryFactory {
    /**
     * Any providers passed are ignored, so components with differing lists can all call it.
     */
    public static MembersInjector<FriendPresenterSource> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
