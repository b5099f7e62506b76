/*
 * Subclasses ChatGroupLocalSource with no members of its own, passing the Application straight to
 * the parent constructor.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ChatGroupLocalSource;

public class DraftLocalSource extends ChatGroupLocalSource {

    public DraftLocalSource(Application application) {
        super(application);
    }
}
