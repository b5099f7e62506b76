/*
 * Implements greenDAO's row mapping once for all id-only entities: statements bind just the id,
 * cursors give back beans holding just the id, and inserts copy the new row id into the bean.
 * Subclasses pass only a factory for their bean type.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import javax.inject.Provider;

/**
 * Shared base of the DAOs whose entity the local database keeps by its id alone: one
 * {@code "_id" INTEGER PRIMARY KEY} column per table. Each subclass names its TABLENAME and a
 * Properties class holding {@link #ID}, which greenDAO's DaoConfig reads by reflection.
 */
public abstract class KeyDao<T extends KeyBean> extends AbstractDao<T, Long> {

    /**
     * Index 0, Long, primary key, column "_id"; each subclass's Properties.Id refers to this same
     * object.
     */
    public static final Property ID = new Property(0, Long.class, "id", true, "_id");

    /**
     * Needed because T is erased at run time, so readEntity cannot construct a T by itself.
     */
    private final Provider<T> entityFactory;

    protected KeyDao(DaoConfig config, DaoSession daoSession, Provider<T> entityFactory) {
        super(config, daoSession);
        this.entityFactory = entityFactory;
    }

    /** Creates the table named by a subclass's TABLENAME. */
    public static void createTable(Database db, boolean ifNotExists, String tablename) {
        // With ifNotExists true an existing table is left alone; the name is quoted as given.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + tablename
                + "\" (\"_id\" INTEGER PRIMARY KEY );");
    }

    public static void dropTable(Database db, boolean ifExists, String tablename) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + tablename + "\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // Clearing first stops a reused statement from keeping the previous entity's id.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves the parameter NULL, so SQLite picks the next rowid for the INTEGER
        // PRIMARY KEY on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        // For RankIndexBeanDao, for example, this runs RankIndexBean::new, then the overload below
        // sets the id.
        T entity = entityFactory.get();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        entity.setId(readKey(cursor, offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        // Copies SQLite's new rowid into the bean, so an entity inserted with a null id has its
        // key afterward.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(T entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(T entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
