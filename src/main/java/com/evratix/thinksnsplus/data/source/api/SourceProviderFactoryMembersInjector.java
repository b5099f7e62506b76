/*
 * Supplies the members injector for this package's SourceProviderFactory; it is always Dagger's
 * no-op injector, so injection leaves instances unchanged.
 */
package com.evratix.thinksnsplus.data.source.api;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SourceProviderFactoryMembersInjector {

    public static <T> MembersInjector<T> create(Provider<? extends DbDataSource> source) {
        return MembersInjectors.noOp();
    }
}
