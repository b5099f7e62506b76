/*
 * Maps WalletBean to the WALLET_BEAN table with greenDAO. Properties lists the three columns,
 * createTable and dropTable manage the schema, bindValues writes an entity into an insert or
 * update statement, and readEntity rebuilds one from a cursor. The key is the nullable id column;
 * after an insert, greenDAO passes the new row id to updateKeyAfterInsert, which stores it in the
 * entity.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** Stores the wallets that WalletLocalSource keeps. */
public class WalletBeanDao extends AbstractDao<WalletBean, Long> {

    public static final String TABLENAME = "WALLET_BEAN";

    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column order in createTable and the cursor offsets in
         * readEntity; only _id carries the primary-key flag.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, long.class, "user_id", false, "USER_ID");
        public final static Property Balance = new Property(2, double.class, "balance", false, "BALANCE");
    }

    public WalletBeanDao(DaoConfig config) {
        super(config);
    }

    public WalletBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column aliases the rowid, so inserting a NULL _id gets
        // the next free row id.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: user_id
                "\"BALANCE\" REAL NOT NULL );"); // 2: balance
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WalletBean entity) {
        stmt.clearBindings();
 
        // When id is null, position 1 stays unbound after clearBindings; SQLite treats that as
        // NULL, which lets the primary key pick a new rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQL bind positions start at 1, so column ordinal n binds at n+1: user_id (ordinal 1)
        // binds at 2 and balance (ordinal 2) binds at 3.
        stmt.bindLong(2, entity.getUser_id());
        stmt.bindDouble(3, entity.getBalance());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WalletBean entity) {
        // Same binding as the DatabaseStatement overload, for Android's raw statement; the two
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUser_id());
        stmt.bindDouble(3, entity.getBalance());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read where the wallet's columns do not start at column 0; a NULL
        // _id gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WalletBean readEntity(Cursor cursor, int offset) {
        WalletBean entity = new WalletBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WalletBean entity, int offset) {
        // Reads columns offset, offset+1 and offset+2 in Properties order; with offset 3, for
        // example, id comes from column 3 and balance from column 5. user_id and balance are NOT
        // NULL, so they are read without null checks.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getLong(offset + 1));
        entity.setBalance(cursor.getDouble(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(WalletBean entity, long rowId) {
        // Autoboxes the new row id into the entity; an insert that returns 7 sets id to 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WalletBean entity) {
        // A null entity gives a null key here, whereas hasKey below expects a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WalletBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
