/*
 * DbDataSource subclass that only forwards the Application; ConversationSourceFactory builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class GroupSourceFactory extends DbDataSource {

    public GroupSourceFactory(Application application) {
        super(application);
    }
}
