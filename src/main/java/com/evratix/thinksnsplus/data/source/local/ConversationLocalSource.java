/*
 * Plain DbDataSource subclass; its constructor only binds the Application and the shared
 * DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ConversationLocalSource extends DbDataSource {

    public ConversationLocalSource(Application application) {
        super(application);
    }
}
