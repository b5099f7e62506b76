/*
 * Maps FlushMessages onto the shared key layout; this table name has no BEAN suffix, and DaoMaster
 * reads it as written.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps FlushMessages by its id (see KeyDao). */
public class FlushMessagesDao extends KeyDao<FlushMessages> {

    public static final String TABLENAME = "FLUSH_MESSAGES";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public FlushMessagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, FlushMessages::new);
    }
}
