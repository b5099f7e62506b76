/*
 * An empty DbDataSource subclass whose constructor forwards the Application to the parent.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class VideoSource extends DbDataSource {

    public VideoSource(Application application) {
        super(application);
    }
}
