/*
 * Subclass of DbDataSource that adds no members; its constructor hands the Application to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class ChatDataSource extends DbDataSource {

    public ChatDataSource(Application application) {
        super(application);
    }
}
