/*
 * Always returns Dagger's no-op members injector and never reads the source provider it is given,
 * so injecting through it changes nothing.
 */
package com.evratix.thinksnsplus.data.source.a;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CacheSourceHolder {

    public static <T> MembersInjector<T> create(Provider<? extends DbDataSource> source) {
        return MembersInjectors.noOp();
    }
}
