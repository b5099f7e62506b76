/*
 * create accepts providers of any type and in any number and ignores them. It always answers
 * Dagger's no-op injector, which does nothing to the repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link UserInfoRepository}, kept in the generated style. The component files pass
 * their sources in different lists; UserInfoRepository reads none of them.
 */
public class UserInfoRepository_MembersInjector {
    public static MembersInjector<UserInfoRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
