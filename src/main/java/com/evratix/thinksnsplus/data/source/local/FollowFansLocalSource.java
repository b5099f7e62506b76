/*
 * DbDataSource subclass adding no members of its own; its constructor only forwards the
 * Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class FollowFansLocalSource extends DbDataSource {

    public FollowFansLocalSource(Application application) {
        super(application);
    }
}
