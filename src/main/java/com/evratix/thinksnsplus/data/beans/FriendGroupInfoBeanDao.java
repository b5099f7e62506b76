/*
 * Keeps groups in the shared key layout under FRIEND_GROUP_INFO_BEAN, registered and created
 * through DaoMaster's KEY_DAOS.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps FriendGroupInfoBean by its id (see KeyDao). */
public class FriendGroupInfoBeanDao extends KeyDao<FriendGroupInfoBean> {

    public static final String TABLENAME = "FRIEND_GROUP_INFO_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public FriendGroupInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, FriendGroupInfoBean::new);
    }
}
