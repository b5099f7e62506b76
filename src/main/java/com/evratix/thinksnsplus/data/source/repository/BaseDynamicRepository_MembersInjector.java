/*
 * Always returns Dagger's no-op injector for BaseDynamicRepository and ignores every provider
 * passed. Component files that call it with any argument list compile, and nothing is injected.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link BaseDynamicRepository}, kept in the generated style. The component files pass
 * their sources in different lists; BaseDynamicRepository reads none of them.
 */
public class BaseDynamicRepository_MembersInjector {
    public static MembersInjector<BaseDynamicRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
