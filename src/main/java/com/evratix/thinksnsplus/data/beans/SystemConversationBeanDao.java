/*
 * Adds nothing to KeyDao but the table name and the SystemConversationBean constructor, so its
 * columns and key handling are exactly KeyDao's; Properties.Id is the same object as KeyDao.ID.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps SystemConversationBean by its id (see KeyDao). */
public class SystemConversationBeanDao extends KeyDao<SystemConversationBean> {

    public static final String TABLENAME = "SYSTEM_CONVERSATION_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public SystemConversationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, SystemConversationBean::new);
    }
}
