/*
 * An empty DbDataSource subclass; its constructor passes the Application to the parent and nothing
 * else.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ShareSourceFactory extends DbDataSource {

    public ShareSourceFactory(Application application) {
        super(application);
    }
}
