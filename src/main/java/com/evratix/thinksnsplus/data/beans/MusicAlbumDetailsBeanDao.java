/*
 * Keeps MusicAlbumDetailsBean by id only; KeyDao handles creating beans from rows, binding the id
 * and copying the new row id back after inserts.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps MusicAlbumDetailsBean by its id (see KeyDao). */
public class MusicAlbumDetailsBeanDao extends KeyDao<MusicAlbumDetailsBean> {

    public static final String TABLENAME = "MUSIC_ALBUM_DETAILS_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public MusicAlbumDetailsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, MusicAlbumDetailsBean::new);
    }
}
