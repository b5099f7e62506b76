/*
 * Subclasses DbDataSource with no members of its own; the constructor only passes the Application
 * to the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class SettingsCache extends DbDataSource {

    public SettingsCache(Application application) {
        super(application);
    }
}
