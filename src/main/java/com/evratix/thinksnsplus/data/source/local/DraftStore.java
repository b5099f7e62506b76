/*
 * ChatGroupLocalSource subclass adding no members; its constructor only forwards the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class DraftStore extends ChatGroupLocalSource {

    public DraftStore(Application application) {
        super(application);
    }
}
