/*
 * Subclass of DbDataSource that adds no members; its constructor forwards the Application directly
 * to the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class ConversationLocalSource extends DbDataSource {

    public ConversationLocalSource(Application application) {
        super(application);
    }
}
