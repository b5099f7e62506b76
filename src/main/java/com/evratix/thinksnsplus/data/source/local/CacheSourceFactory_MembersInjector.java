/*
 * Supplies a members injector that is always Dagger's no-op injector, so injection changes
 * nothing.
 */
package com.evratix.thinksnsplus.data.source.local;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CacheSourceFactory_MembersInjector {

    public static <T> MembersInjector<T> create(Provider<? extends DbDataSource> source) {
        return MembersInjectors.noOp();
    }
}
