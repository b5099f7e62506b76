/*
 * Binds SendDynamicDataBeanV2 to the SEND_DYNAMIC_DATA_BEAN_V2 table. All storage work is
 * inherited from KeyDao, which receives this entity's constructor, and the Id property is KeyDao's
 * shared ID.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps SendDynamicDataBeanV2 by its id (see KeyDao). */
public class SendDynamicDataBeanV2Dao extends KeyDao<SendDynamicDataBeanV2> {

    public static final String TABLENAME = "SEND_DYNAMIC_DATA_BEAN_V2";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public SendDynamicDataBeanV2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, SendDynamicDataBeanV2::new);
    }
}
