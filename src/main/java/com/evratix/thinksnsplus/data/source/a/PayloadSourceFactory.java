/*
 * DbDataSource subclass with only a forwarding constructor; CacheHolderFactory builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class PayloadSourceFactory extends DbDataSource {

    public PayloadSourceFactory(Application application) {
        super(application);
    }
}
