/*
 * Inherits everything from SystemConfigLocalSource and adds nothing of its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ConfigLocalSource extends SystemConfigLocalSource {

    public ConfigLocalSource(Application application) {
        super(application);
    }
}
