/*
 * Saves PostDigListBean by id alone via KeyDao, which handles binding, cursor reads and the key
 * returned by inserts; this class supplies names only.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps PostDigListBean by its id (see KeyDao). */
public class PostDigListBeanDao extends KeyDao<PostDigListBean> {

    public static final String TABLENAME = "POST_DIG_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public PostDigListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, PostDigListBean::new);
    }
}
