/*
 * Subclass of DbDataSource that adds no members; its constructor only forwards the Application to
 * the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class AppSource extends DbDataSource {

    public AppSource(Application application) {
        super(application);
    }
}
