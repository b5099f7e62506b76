/*
 * Uses the shared key layout, so this class only supplies a table name and an entity constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps CommentedBean by its id (see KeyDao). */
public class CommentedBeanDao extends KeyDao<CommentedBean> {

    /**
     * DaoMaster creates the table under this exact name, so renaming it leaves rows in the old
     * table unread.
     */
    public static final String TABLENAME = "COMMENTED_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public CommentedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CommentedBean::new);
    }
}
