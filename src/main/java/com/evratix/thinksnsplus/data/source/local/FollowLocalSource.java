/*
 * DbDataSource subclass adding no members of its own; its constructor only forwards the
 * Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class FollowLocalSource extends DbDataSource {

    public FollowLocalSource(Application application) {
        super(application);
    }
}
