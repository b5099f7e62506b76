/*
 * Adds nothing to DbDataSource; construction binds the Application and shared DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ContactStore extends DbDataSource {

    public ContactStore(Application application) {
        super(application);
    }
}
