/*
 * Maps FriendInfoBean to FRIEND_INFO_BEAN with three columns: id as the _id primary key, user_info
 * as TEXT through the converter, and is_star as a NOT NULL 0 or 1. bindValues writes an entity
 * into an insert or update statement in column order, and readEntity fills one from a cursor
 * starting at an offset. readKey, getKey, hasKey and updateKeyAfterInsert let AbstractDao track
 * rows by id. DaoMaster creates, drops and registers this table directly, not through KEY_DAOS.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** Stores the friends that StarFriendLocalSource caches. */
public class FriendInfoBeanDao extends AbstractDao<FriendInfoBean, Long> {

    public static final String TABLENAME = "FRIEND_INFO_BEAN";

    public static class Properties {
        /**
         * Ordinals 0 to 2 must match bind positions 1 to 3 and cursor offsets +0 to +2; reordering
         * one without the others misreads columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_info = new Property(1, String.class, "user_info", false, "USER_INFO");
        public final static Property Is_star = new Property(2, boolean.class, "is_star", false, "IS_STAR");
    }

    /**
     * One converter per DAO, shared by the write path and the read path.
     */
    private final FriendInfoBean.UserInfoBeanConverter user_infoConverter = new FriendInfoBean.UserInfoBeanConverter();

    public FriendInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public FriendInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An "_id INTEGER PRIMARY KEY" column aliases SQLite's rowid, so inserting with a null id
        // makes SQLite assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_INFO\" TEXT," + // 1: user_info
                "\"IS_STAR\" INTEGER NOT NULL );"); // 2: is_star
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendInfoBean entity) {
        // Clearing first matters because the statement is reused: a null id or user_info leaves
        // its slot unbound, which writes NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        UserInfoBean user_info = entity.getUser_info();
        if (user_info != null) {
            // A null user leaves the column NULL, and readEntity turns NULL back into null.
            stmt.bindString(2, user_infoConverter.convertToDatabaseValue(user_info));
        }
        // The column is NOT NULL, so it is always bound: true becomes 1 and false becomes 0.
        stmt.bindLong(3, entity.getIs_star() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendInfoBean entity) {
        // Same binding for the raw SQLiteStatement path; keep both overloads identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        UserInfoBean user_info = entity.getUser_info();
        if (user_info != null) {
            stmt.bindString(2, user_infoConverter.convertToDatabaseValue(user_info));
        }
        stmt.bindLong(3, entity.getIs_star() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL, so a key is never read as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FriendInfoBean readEntity(Cursor cursor, int offset) {
        FriendInfoBean entity = new FriendInfoBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FriendInfoBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A NULL column gives a null user; otherwise the converter rebuilds the UserInfoBean from
        // the stored text.
        entity.setUser_info(cursor.isNull(offset + 1) ? null : user_infoConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        // Any nonzero value reads as true, so 1 gives true and 0 gives false.
        entity.setIs_star(cursor.getShort(offset + 2) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(FriendInfoBean entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity: an entity inserted with a null
        // id and given row 7 now has id 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FriendInfoBean entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendInfoBean entity) {
        // True once an id has been set or assigned by an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows rows to be updated in place by their key.
        return true;
    }

}
