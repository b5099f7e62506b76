/*
 * Subclasses UserInfoLocalSource with nothing of its own. The constructor passes the Application
 * to that parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;

public class ImageCache extends UserInfoLocalSource {

    public ImageCache(Application application) {
        super(application);
    }
}
