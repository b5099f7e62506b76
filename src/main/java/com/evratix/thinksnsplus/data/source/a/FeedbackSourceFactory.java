/*
 * DbDataSource subclass with only a forwarding constructor; CacheHelperFactory builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class FeedbackSourceFactory extends DbDataSource {

    public FeedbackSourceFactory(Application application) {
        super(application);
    }
}
