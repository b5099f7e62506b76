/*
 * Subclasses DbDataSource with only a constructor, which forwards the Application to DbDataSource;
 * it declares no factory method.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class FeedbackSourceFactory extends DbDataSource {

    public FeedbackSourceFactory(Application application) {
        super(application);
    }
}
