/*
 * Adds nothing to DbDataSource; construction binds the Application and shared DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class CommentStore extends DbDataSource {

    public CommentStore(Application application) {
        super(application);
    }
}
