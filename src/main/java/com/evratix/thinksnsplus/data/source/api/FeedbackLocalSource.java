/*
 * Subclasses DbDataSource and declares nothing beyond a constructor that passes the Application to
 * the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class FeedbackLocalSource extends DbDataSource {

    public FeedbackLocalSource(Application application) {
        super(application);
    }
}
