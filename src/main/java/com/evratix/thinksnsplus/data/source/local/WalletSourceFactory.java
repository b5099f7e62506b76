/*
 * Inherits WalletLocalSource's insertOrReplace unchanged, adding only a constructor that forwards
 * the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class WalletSourceFactory extends WalletLocalSource {

    public WalletSourceFactory(Application application) {
        super(application);
    }
}
