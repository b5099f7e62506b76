/*
 * A UserInfoLocalSource subclass that adds nothing and passes the Application straight to its
 * superclass constructor.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;

public class UserDataSource extends UserInfoLocalSource {

    public UserDataSource(Application application) {
        super(application);
    }
}
