/*
 * Extends the local-package WalletLocalSource named by the import, not this package's class of the
 * same name, and adds nothing.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.WalletLocalSource;

public class WalletSourceFactory extends WalletLocalSource {

    public WalletSourceFactory(Application application) {
        super(application);
    }
}
