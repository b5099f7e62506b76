package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class StickLocalSource extends DbDataSource {

    public StickLocalSource(Application application) {
        super(application);
    }
}
