/*
 * Writes wallets into the wallet table of the DAO session inherited from DbDataSource; this class
 * only inserts or replaces and has no read method.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.WalletBean;

/** Wallets kept in the local database. */
public class WalletLocalSource extends DbDataSource {

    public WalletLocalSource(Application application) {
        super(application);
    }

    /** Stores the wallet, replacing the row of the same id; returns its row id. */
    public long insertOrReplace(WalletBean wallet) {
        // Replacing by key means saving the same wallet twice leaves one row.
        return mDaoSession.getWalletBeanDao().insertOrReplace(wallet);
    }
}
