/*
 * Gives KeyDao the USER_CERTIFICATION_INFO table name and the UserCertificationInfo constructor;
 * the certification's category, status and data get no query properties of their own here.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps UserCertificationInfo by its id (see KeyDao). */
public class UserCertificationInfoDao extends KeyDao<UserCertificationInfo> {

    public static final String TABLENAME = "USER_CERTIFICATION_INFO";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public UserCertificationInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UserCertificationInfo::new);
    }
}
