/*
 * An empty DbDataSource subclass; construction is just the parent's, given the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class TagLocalSource extends DbDataSource {

    public TagLocalSource(Application application) {
        super(application);
    }
}
