/*
 * DbDataSource subclass with only a forwarding constructor; CacheSourceProvider builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class SourceProviderFactory extends DbDataSource {

    public SourceProviderFactory(Application application) {
        super(application);
    }
}
