/*
 * A DbDataSource subclass that adds nothing beyond the Application-taking constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class AnswerLocalSource extends DbDataSource {

    public AnswerLocalSource(Application application) {
        super(application);
    }
}
