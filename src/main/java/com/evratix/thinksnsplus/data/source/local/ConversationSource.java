/*
 * Plain DbDataSource subclass; its constructor only binds the Application and the shared
 * DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ConversationSource extends DbDataSource {

    public ConversationSource(Application application) {
        super(application);
    }
}
