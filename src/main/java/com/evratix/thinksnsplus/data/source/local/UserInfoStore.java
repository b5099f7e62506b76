/*
 * Inherits UserInfoLocalSource unchanged; its only constructor forwards the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class UserInfoStore extends UserInfoLocalSource {

    public UserInfoStore(Application application) {
        super(application);
    }
}
