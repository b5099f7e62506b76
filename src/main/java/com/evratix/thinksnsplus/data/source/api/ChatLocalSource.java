/*
 * Subclass of DbDataSource adding no members; its constructor only passes the Application to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class ChatLocalSource extends DbDataSource {

    public ChatLocalSource(Application application) {
        super(application);
    }
}
