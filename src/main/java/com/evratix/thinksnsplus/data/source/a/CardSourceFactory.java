/*
 * DbDataSource subclass adding only an Application-forwarding constructor; CardSourceProvider
 * builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class CardSourceFactory extends DbDataSource {

    public CardSourceFactory(Application application) {
        super(application);
    }
}
