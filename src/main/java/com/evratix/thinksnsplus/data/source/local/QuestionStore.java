/*
 * An empty DbDataSource subclass; construction is just the parent's, given the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class QuestionStore extends DbDataSource {

    public QuestionStore(Application application) {
        super(application);
    }
}
