/*
 * WalletLocalSource subclass adding no members of its own; its constructor only forwards the
 * Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class IntegrationSource extends WalletLocalSource {

    public IntegrationSource(Application application) {
        super(application);
    }
}
