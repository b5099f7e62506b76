/*
 * Has the same simple name as the local-package WalletLocalSource it extends, so the superclass
 * must be written fully qualified; it adds nothing.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

public class WalletLocalSource extends com.evratix.thinksnsplus.data.source.local.WalletLocalSource {

    public WalletLocalSource(Application application) {
        super(application);
    }
}
