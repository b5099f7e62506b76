/*
 * Adds nothing to DbDataSource; construction binds the Application and shared DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ChannelSource extends DbDataSource {

    public ChannelSource(Application application) {
        super(application);
    }
}
