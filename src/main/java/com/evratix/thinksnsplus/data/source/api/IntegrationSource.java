/*
 * Subclasses WalletLocalSource with no members of its own. The constructor passes the Application
 * to WalletLocalSource.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.WalletLocalSource;

public class IntegrationSource extends WalletLocalSource {

    public IntegrationSource(Application application) {
        super(application);
    }
}
