/*
 * Subclass of DbDataSource that adds no members; the constructor hands the Application on to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class CommentLocalSource extends DbDataSource {

    public CommentLocalSource(Application application) {
        super(application);
    }
}
