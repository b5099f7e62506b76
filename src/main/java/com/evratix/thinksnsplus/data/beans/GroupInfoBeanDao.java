/*
 * Maps GroupInfoBean onto the shared key table GROUP_INFO_BEAN, created, dropped and registered
 * through DaoMaster's KEY_DAOS.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps GroupInfoBean by its id (see KeyDao). */
public class GroupInfoBeanDao extends KeyDao<GroupInfoBean> {

    public static final String TABLENAME = "GROUP_INFO_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public GroupInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, GroupInfoBean::new);
    }
}
