/*
 * A StarFriendLocalSource subclass that adds nothing and passes the Application straight to its
 * superclass constructor.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.StarFriendLocalSource;

public class StarFriendSource extends StarFriendLocalSource {

    public StarFriendSource(Application application) {
        super(application);
    }
}
