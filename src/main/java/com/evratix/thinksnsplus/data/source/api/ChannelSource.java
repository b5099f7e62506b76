/*
 * Subclass of DbDataSource adding nothing; its constructor only forwards the Application to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class ChannelSource extends DbDataSource {

    public ChannelSource(Application application) {
        super(application);
    }
}
