package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class CheckInSourceFactory extends DbDataSource {

    public CheckInSourceFactory(Application application) {
        super(application);
    }
}
