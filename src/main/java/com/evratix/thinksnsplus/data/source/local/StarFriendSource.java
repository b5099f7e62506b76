/*
 * Inherits StarFriendLocalSource's friend caching unchanged, adding only a constructor that
 * forwards the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class StarFriendSource extends StarFriendLocalSource {

    public StarFriendSource(Application application) {
        super(application);
    }
}
