/*
 * create accepts providers of any type and in any number and ignores them. It always answers
 * Dagger's no-op injector, which leaves the repository untouched.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link UserRepository}, kept in the generated style. The component files pass
 * their sources in different lists; UserRepository reads none of them.
 */
public class UserRepository_MembersInjector {
    public static MembersInjector<UserRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
