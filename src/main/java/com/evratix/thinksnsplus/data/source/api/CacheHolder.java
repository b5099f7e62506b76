/*
 * Subclass of DbDataSource adding no members; its constructor hands the Application on to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class CacheHolder extends DbDataSource {

    public CacheHolder(Application application) {
        super(application);
    }
}
