package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class IndustryLocalSource extends DbDataSource {

    public IndustryLocalSource(Application application) {
        super(application);
    }
}
