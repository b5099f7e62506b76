package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

/**
 * A DbDataSource subclass with no members beyond a constructor that passes the Application up.
 */
public class PostLocalSource extends DbDataSource {

    public PostLocalSource(Application application) {
        super(application);
    }
}
