/*
 * Maps MusicAlbumListBean onto its one-column table with KeyDao doing the work.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps MusicAlbumListBean by its id (see KeyDao). */
public class MusicAlbumListBeanDao extends KeyDao<MusicAlbumListBean> {

    public static final String TABLENAME = "MUSIC_ALBUM_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public MusicAlbumListBeanDao(DaoConfig config, DaoSession daoSession) {
        // KeyDao calls this reference for each row read, then sets the id.
        super(config, daoSession, MusicAlbumListBean::new);
    }
}
