/*
 * Maps ActPublishBean, a bean from the home package, through KeyDao. KeyDao receives the config,
 * the session and ActPublishBean::new, the bean's no-argument constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.home.ActPublishBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps ActPublishBean by its id (see KeyDao). */
public class ActPublishBeanDao extends KeyDao<ActPublishBean> {

    public static final String TABLENAME = "ACT_PUBLISH_BEAN";

    public static class Properties {
        /**
         * Reuses KeyDao.ID itself rather than a new Property, so this name and the base one refer
         * to the same column.
         */
        public final static Property Id = KeyDao.ID;
    }

    public ActPublishBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ActPublishBean::new);
    }
}
