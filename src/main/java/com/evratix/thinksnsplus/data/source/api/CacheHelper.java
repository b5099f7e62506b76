/*
 * Subclass of DbDataSource with nothing of its own; the constructor only forwards the Application
 * to the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class CacheHelper extends DbDataSource {

    public CacheHelper(Application application) {
        super(application);
    }
}
