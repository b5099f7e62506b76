/*
 * An empty DbDataSource subclass; all behaviour and state come from the parent, built with the
 * Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class SearchHistoryStore extends DbDataSource {

    public SearchHistoryStore(Application application) {
        super(application);
    }
}
