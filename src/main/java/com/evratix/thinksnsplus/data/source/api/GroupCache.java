/*
 * Subclasses DbDataSource with nothing of its own; the constructor only forwards the Application
 * upward.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class GroupCache extends DbDataSource {

    public GroupCache(Application application) {
        super(application);
    }
}
