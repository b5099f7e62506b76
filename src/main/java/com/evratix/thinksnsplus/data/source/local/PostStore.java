/*
 * An empty DbDataSource subclass; its only constructor passes the Application straight to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class PostStore extends DbDataSource {

    public PostStore(Application application) {
        super(application);
    }
}
