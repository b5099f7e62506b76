/*
 * Stores only the id of each JpushMessageBean, using KeyDao's shared one-column mapping for
 * binding, reading and insert keys.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps JpushMessageBean by its id (see KeyDao). */
public class JpushMessageBeanDao extends KeyDao<JpushMessageBean> {

    public static final String TABLENAME = "JPUSH_MESSAGE_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public JpushMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        // Supplies the bean constructor KeyDao calls.
        super(config, daoSession, JpushMessageBean::new);
    }
}
