/*
 * A DbDataSource subclass that adds nothing; its constructor only forwards the Application to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class QuestionLocalSource extends DbDataSource {

    public QuestionLocalSource(Application application) {
        super(application);
    }
}
