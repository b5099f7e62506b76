/*
 * Subclasses DbDataSource with no members of its own. The constructor passes the Application
 * upward.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class PhotoCacheFactory extends DbDataSource {

    public PhotoCacheFactory(Application application) {
        super(application);
    }
}
