/*
 * A DbDataSource subclass without members of its own beyond forwarding the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class TagStore extends DbDataSource {

    public TagStore(Application application) {
        super(application);
    }
}
