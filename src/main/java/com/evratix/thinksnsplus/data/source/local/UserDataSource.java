/*
 * Inherits UserInfoLocalSource's user lookups and writes unchanged, adding only a constructor that
 * forwards the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class UserDataSource extends UserInfoLocalSource {

    public UserDataSource(Application application) {
        super(application);
    }
}
