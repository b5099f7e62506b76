/*
 * Holds GroupDynamicCommentListBean rows in KeyDao's shared layout; DaoMaster creates the table by
 * reading TABLENAME and registers the DAO with the rest.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps GroupDynamicCommentListBean by its id (see KeyDao). */
public class GroupDynamicCommentListBeanDao extends KeyDao<GroupDynamicCommentListBean> {

    public static final String TABLENAME = "GROUP_DYNAMIC_COMMENT_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public GroupDynamicCommentListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, GroupDynamicCommentListBean::new);
    }
}
