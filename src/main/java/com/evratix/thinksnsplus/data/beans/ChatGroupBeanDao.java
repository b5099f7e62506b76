/*
 * Maps ChatGroupBean to a five-column SQLite table for greenDAO, keyed by the group's text id.
 * bindValues writes the id, name, description, owner and group face into a statement, and
 * readEntity rebuilds a bean from a cursor row. The key methods tell greenDAO which id an entity
 * has. The bean's privacy and member count have no columns here, so they are not kept.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** Stores the chat groups that ChatGroupLocalSource caches. */
public class ChatGroupBeanDao extends AbstractDao<ChatGroupBean, String> {

    public static final String TABLENAME = "CHAT_GROUP_BEAN";

    public static class Properties {
        /**
         * The id column is named ID rather than _id, and the ordinals 0 to 4 match the cursor
         * offsets in readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        /**
         * long.class marks a primitive, so createTable makes OWNER NOT NULL and readEntity reads
         * it without a null check.
         */
        public final static Property Owner = new Property(3, long.class, "owner", false, "OWNER");
        public final static Property Group_face = new Property(4, String.class, "group_face", false, "GROUP_FACE");
    }

    public ChatGroupBeanDao(DaoConfig config) {
        super(config);
    }

    public ChatGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so a group must have its id set before it is inserted;
        // unlike an integer key, SQLite does not fill it in.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_GROUP_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"OWNER\" INTEGER NOT NULL ," + // 3: owner
                "\"GROUP_FACE\" TEXT);"); // 4: group_face
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_GROUP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatGroupBean entity) {
        // Clearing first means every null field skipped below is bound as NULL rather than keeping
        // the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        // Bound without a null check because owner is a primitive long; 0 is written when no owner
        // was set.
        stmt.bindLong(4, entity.getOwner());
 
        String group_face = entity.getGroup_face();
        if (group_face != null) {
            stmt.bindString(5, group_face);
        }
    }

    /**
     * Makes the same bindings for the plain Android statement; keep both methods in step with the
     * columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatGroupBean entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        stmt.bindLong(4, entity.getOwner());
 
        String group_face = entity.getGroup_face();
        if (group_face != null) {
            stmt.bindString(5, group_face);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as text from the first column of this entity's block of columns, which
        // starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ChatGroupBean readEntity(Cursor cursor, int offset) {
        ChatGroupBean entity = new ChatGroupBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatGroupBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // There is no isNull check because the column is NOT NULL, so every stored row has an
        // owner.
        entity.setOwner(cursor.getLong(offset + 3));
        entity.setGroup_face(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(ChatGroupBean entity, long rowId) {
        // A text key cannot come from SQLite's row id, so rowId is ignored and the id the entity
        // already holds is returned.
        return entity.getId();
    }

    @Override
    public String getKey(ChatGroupBean entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatGroupBean entity) {
        // An entity without an id has no key, and inserting it would fail on the NOT NULL ID
        // column.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
