/*
 * Subclass of DbDataSource with no members of its own; the constructor forwards the Application to
 * the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class CardLocalSource extends DbDataSource {

    public CardLocalSource(Application application) {
        super(application);
    }
}
