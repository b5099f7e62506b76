/*
 * Always returns Dagger's no-op injector, whatever providers are passed, so any argument list a
 * component file uses compiles and nothing is injected.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link AuthRepository}, kept in the generated style. The component files pass
 * their sources in different lists; AuthRepository reads none of them.
 */
public class AuthRepository_MembersInjector {
    public static MembersInjector<AuthRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
