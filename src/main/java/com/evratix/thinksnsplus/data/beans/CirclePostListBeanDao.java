/*
 * Names the table and hands KeyDao the entity constructor; DaoMaster lists this class in KEY_DAOS,
 * so its table is created, dropped and registered with all the others.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps CirclePostListBean by its id (see KeyDao). */
public class CirclePostListBeanDao extends KeyDao<CirclePostListBean> {

    public static final String TABLENAME = "CIRCLE_POST_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public CirclePostListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CirclePostListBean::new);
    }
}
