/*
 * Inherits the chat group save and load by id from ChatGroupLocalSource and adds nothing.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class DraftLocalSource extends ChatGroupLocalSource {

    public DraftLocalSource(Application application) {
        super(application);
    }
}
