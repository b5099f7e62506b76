/*
 * Pairs UserTagBean with KeyDao under the USER_TAG_BEAN name. Only Id is declared in Properties,
 * so the tag's name gets no query property here.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps UserTagBean by its id (see KeyDao). */
public class UserTagBeanDao extends KeyDao<UserTagBean> {

    public static final String TABLENAME = "USER_TAG_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public UserTagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UserTagBean::new);
    }
}
