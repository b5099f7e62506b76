/*
 * A SystemConfigLocalSource subclass that adds nothing beyond its constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ApplicationSource extends SystemConfigLocalSource {

    public ApplicationSource(Application application) {
        super(application);
    }
}
