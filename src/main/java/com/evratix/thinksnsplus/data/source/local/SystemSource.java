/*
 * Inherits SystemConfigLocalSource's saving unchanged, adding only a constructor that forwards the
 * Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class SystemSource extends SystemConfigLocalSource {

    public SystemSource(Application application) {
        super(application);
    }
}
