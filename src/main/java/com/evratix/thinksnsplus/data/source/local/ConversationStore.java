/*
 * DbDataSource subclass with no members; construction binds the Application and the shared
 * DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ConversationStore extends DbDataSource {

    public ConversationStore(Application application) {
        super(application);
    }
}
