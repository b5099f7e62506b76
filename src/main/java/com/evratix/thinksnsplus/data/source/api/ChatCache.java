/*
 * Subclass of DbDataSource with no members of its own; the constructor passes the Application to
 * the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class ChatCache extends DbDataSource {

    public ChatCache(Application application) {
        super(application);
    }
}
