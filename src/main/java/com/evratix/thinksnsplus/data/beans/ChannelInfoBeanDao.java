/*
 * Maps ChannelInfoBean through KeyDao, passing the config, the session and ChannelInfoBean::new as
 * the bean's constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps ChannelInfoBean by its id (see KeyDao). */
public class ChannelInfoBeanDao extends KeyDao<ChannelInfoBean> {

    public static final String TABLENAME = "CHANNEL_INFO_BEAN";

    public static class Properties {
        /**
         * This is the same Property object as KeyDao.ID, not a separate column definition.
         */
        public final static Property Id = KeyDao.ID;
    }

    public ChannelInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ChannelInfoBean::new);
    }
}
