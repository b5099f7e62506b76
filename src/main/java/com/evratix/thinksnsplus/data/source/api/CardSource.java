/*
 * Subclass of DbDataSource adding nothing; its constructor only hands the Application to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class CardSource extends DbDataSource {

    public CardSource(Application application) {
        super(application);
    }
}
