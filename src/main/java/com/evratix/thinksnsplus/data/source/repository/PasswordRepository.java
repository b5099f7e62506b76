/*
 * Sets the signed-in user's first password through the user-info client and wraps the call with
 * onMain.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import rx.Observable;

/**
 * The signed-in user's password.
 */
public class PasswordRepository extends BaseRepository {
    public PasswordRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    /**
     * Sets the first password of a user who has none yet.
     */
    public Observable<Object> setInitPassword(String password, String confirmation) {
        // The password and the confirmation are sent as given; this method does not compare them.
        return onMain(mServiceManager.getUserInfoClient().setInitPassword(password, confirmation));
    }
}
