/*
 * Only supplies a table name and constructor for GroupDynamicListBean; KeyDao's shared id property
 * and layout do the rest.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps GroupDynamicListBean by its id (see KeyDao). */
public class GroupDynamicListBeanDao extends KeyDao<GroupDynamicListBean> {

    public static final String TABLENAME = "GROUP_DYNAMIC_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public GroupDynamicListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, GroupDynamicListBean::new);
    }
}
