/*
 * Subclass of DbDataSource whose constructor forwards the Application to the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public class CacheSourceHolder extends DbDataSource {

    public CacheSourceHolder(Application application) {
        super(application);
    }

    /**
     * The source provider is never read; every call returns Dagger's no-op injector, so injecting
     * members through it changes nothing.
     */
    public static <T> MembersInjector<T> create(Provider<? extends DbDataSource> source) {
        return MembersInjectors.noOp();
    }
}
