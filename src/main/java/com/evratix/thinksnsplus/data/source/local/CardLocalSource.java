/*
 * A DbDataSource subclass that adds nothing beyond its constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class CardLocalSource extends DbDataSource {

    public CardLocalSource(Application application) {
        super(application);
    }
}
