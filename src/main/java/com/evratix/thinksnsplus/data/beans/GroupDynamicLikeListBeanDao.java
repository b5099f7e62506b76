/*
 * Names the GROUP_DYNAMIC_LIKE_LIST_BEAN table and passes the entity constructor to KeyDao;
 * DaoMaster handles the schema through KEY_DAOS.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps GroupDynamicLikeListBean by its id (see KeyDao). */
public class GroupDynamicLikeListBeanDao extends KeyDao<GroupDynamicLikeListBean> {

    public static final String TABLENAME = "GROUP_DYNAMIC_LIKE_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public GroupDynamicLikeListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, GroupDynamicLikeListBean::new);
    }
}
