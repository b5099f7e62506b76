/*
 * Subclass of DbDataSource with no members of its own; the constructor hands the Application
 * straight to the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class ContactsLocalSource extends DbDataSource {

    public ContactsLocalSource(Application application) {
        super(application);
    }
}
