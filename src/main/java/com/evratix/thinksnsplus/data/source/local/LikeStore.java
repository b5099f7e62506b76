/*
 * DbDataSource subclass adding no members; its constructor only forwards the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class LikeStore extends DbDataSource {

    public LikeStore(Application application) {
        super(application);
    }
}
