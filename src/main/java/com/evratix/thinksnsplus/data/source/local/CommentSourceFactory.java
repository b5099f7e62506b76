/*
 * Declares no members of its own; construction opens or reuses the shared DaoSession through
 * DbDataSource.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class CommentSourceFactory extends DbDataSource {

    public CommentSourceFactory(Application application) {
        super(application);
    }
}
