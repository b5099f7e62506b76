package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

/** The system configuration the server publishes (kept in the preferences, see BasePresenter). */
public class SystemConfigLocalSource extends DbDataSource {

    public SystemConfigLocalSource(Application application) {
        super(application);
    }
}
