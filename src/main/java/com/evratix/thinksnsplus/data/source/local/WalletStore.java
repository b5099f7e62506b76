/*
 * Inherits WalletLocalSource unchanged; its constructor forwards the Application to the parent.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class WalletStore extends WalletLocalSource {

    public WalletStore(Application application) {
        super(application);
    }
}
