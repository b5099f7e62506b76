/*
 * Maps ChannelSubscripBean through KeyDao with the config, the session and
 * ChannelSubscripBean::new as the bean's constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps ChannelSubscripBean by its id (see KeyDao). */
public class ChannelSubscripBeanDao extends KeyDao<ChannelSubscripBean> {

    public static final String TABLENAME = "CHANNEL_SUBSCRIP_BEAN";

    public static class Properties {
        /**
         * This is the same Property object as KeyDao.ID, so either name selects the same column.
         */
        public final static Property Id = KeyDao.ID;
    }

    public ChannelSubscripBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ChannelSubscripBean::new);
    }
}
