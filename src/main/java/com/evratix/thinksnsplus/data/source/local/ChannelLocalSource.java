/*
 * DbDataSource subclass with no members; construction binds the Application and shared DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ChannelLocalSource extends DbDataSource {

    public ChannelLocalSource(Application application) {
        super(application);
    }
}
