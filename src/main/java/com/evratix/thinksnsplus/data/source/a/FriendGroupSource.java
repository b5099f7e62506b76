/*
 * DbDataSource subclass that only forwards the Application; FriendGroupFactory builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class FriendGroupSource extends DbDataSource {

    public FriendGroupSource(Application application) {
        super(application);
    }
}
