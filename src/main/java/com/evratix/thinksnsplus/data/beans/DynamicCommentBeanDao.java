/*
 * The entity carries extra comment fields, but this DAO only names the table and passes the
 * constructor on to KeyDao.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps DynamicCommentBean by its id (see KeyDao). */
public class DynamicCommentBeanDao extends KeyDao<DynamicCommentBean> {

    public static final String TABLENAME = "DYNAMIC_COMMENT_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public DynamicCommentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DynamicCommentBean::new);
    }
}
