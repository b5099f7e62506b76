/*
 * DbDataSource subclass with only a forwarding constructor; ConversationSourceProvider builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class CommentSourceFactory extends DbDataSource {

    public CommentSourceFactory(Application application) {
        super(application);
    }
}
