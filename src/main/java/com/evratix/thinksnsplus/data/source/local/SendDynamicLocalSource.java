/*
 * A DbDataSource subclass with no members beyond a constructor that forwards the Application to
 * the parent.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class SendDynamicLocalSource extends DbDataSource {

    public SendDynamicLocalSource(Application application) {
        super(application);
    }
}
