/*
 * Adds nothing to ChatGroupLocalSource; it exposes the same chat group save and load by id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ChatGroupStore extends ChatGroupLocalSource {

    public ChatGroupStore(Application application) {
        super(application);
    }
}
