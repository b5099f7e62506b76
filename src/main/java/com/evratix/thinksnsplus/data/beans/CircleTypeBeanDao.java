/*
 * Has no columns of its own: Properties.Id is KeyDao's shared id property, and the constructor
 * gives KeyDao CircleTypeBean::new so it can create new entities.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps CircleTypeBean by its id (see KeyDao). */
public class CircleTypeBeanDao extends KeyDao<CircleTypeBean> {

    public static final String TABLENAME = "CIRCLE_TYPE_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public CircleTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CircleTypeBean::new);
    }
}
