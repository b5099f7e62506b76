/*
 * Maps RankIndexBean to its single "_id" column, leaving binding, reading and insert keys to
 * KeyDao.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps RankIndexBean by its id (see KeyDao). */
public class RankIndexBeanDao extends KeyDao<RankIndexBean> {

    public static final String TABLENAME = "RANK_INDEX_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public RankIndexBeanDao(DaoConfig config, DaoSession daoSession) {
        // The reference KeyDao calls for each row it reads.
        super(config, daoSession, RankIndexBean::new);
    }
}
