/*
 * Specializes KeyDao for TopicListBean with the TOPIC_LIST_BEAN table name and a constructor
 * reference; changing storage behaviour means changing KeyDao, which affects all such DAOs.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps TopicListBean by its id (see KeyDao). */
public class TopicListBeanDao extends KeyDao<TopicListBean> {

    public static final String TABLENAME = "TOPIC_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public TopicListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, TopicListBean::new);
    }
}
