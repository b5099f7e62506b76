/*
 * DbDataSource subclass adding no members; its constructor only forwards the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class FeedStore extends DbDataSource {

    public FeedStore(Application application) {
        super(application);
    }
}
