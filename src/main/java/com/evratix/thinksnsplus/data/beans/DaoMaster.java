/*
 * Builds the schema and its sessions: the constructor registers five DAOs with their own columns
 * plus every class in KEY_DAOS, and newSession passes those configs to DaoSession. createAllTables
 * and dropAllTables walk the same set, and each key DAO's table name is read by reflection from
 * its TABLENAME. newDevSession is the one-call entry: it opens the file through DevOpenHelper,
 * which creates all tables on first use and drops and recreates them on upgrade. Registration and
 * table creation read the same KEY_DAOS list, but the five explicit DAOs appear in both places and
 * must change together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.Arrays;
import java.util.List;

/**
 * Master of the app's database: registers every DAO that DaoSession builds and creates their
 * tables. The DAOs of entities kept by id alone are listed in KEY_DAOS (see KeyDao); the others
 * create their own tables.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to both the open helper and AbstractDaoMaster; raising it makes DevOpenHelper drop
     * and recreate every table on the next open, losing all cached rows.
     */
    public static final int SCHEMA_VERSION = 1;

    public static final String DB_NAME = "thinksnsplus.db";

    /**
     * Each class here must declare a public static String TABLENAME, or tablename() throws
     * IllegalStateException during create or drop. A duplicate entry breaks onCreate, because it
     * creates tables without IF NOT EXISTS and the second CREATE fails.
     */
    private static final List<Class<? extends AbstractDao<?, ?>>> KEY_DAOS = Arrays.asList(
            AccountBeanDao.class,
            AnswerCommentListBeanDao.class,
            AnswerDigListBeanDao.class,
            AnswerDraftBeanDao.class,
            AnswerInfoBeanDao.class,
            BackgroundRequestTaskBeanDao.class,
            ChannelInfoBeanDao.class,
            ChannelSubscripBeanDao.class,
            CircleSearchHistoryBeanDao.class,
            CirclePostCommentBeanDao.class,
            CirclePostListBeanDao.class,
            CircleTypeBeanDao.class,
            CommentedBeanDao.class,
            DigedBeanDao.class,
            DigRankBeanDao.class,
            DynamicBeanDao.class,
            DynamicCommentBeanDao.class,
            DynamicDetailBeanDao.class,
            DynamicDigListBeanDao.class,
            DynamicToolBeanDao.class,
            FlushMessagesDao.class,
            FollowFansBeanDao.class,
            GroupDynamicCommentListBeanDao.class,
            GroupDynamicLikeListBeanDao.class,
            GroupDynamicListBeanDao.class,
            GroupInfoBeanDao.class,
            GroupManagerBeanDao.class,
            ActPublishBeanDao.class,
            InfoCommentListBeanDao.class,
            InfoDigListBeanDao.class,
            InfoDraftBeanDao.class,
            InfoListBeanDao.class,
            InfoRecommendBeanDao.class,
            JpushMessageBeanDao.class,
            MusicAlbumDetailsBeanDao.class,
            MusicAlbumListBeanDao.class,
            MusicCommentListBeanDao.class,
            PostDigListBeanDao.class,
            PostDraftBeanDao.class,
            QAListInfoBeanDao.class,
            QASearchHistoryBeanDao.class,
            QAPublishBeanDao.class,
            QuestionCommentBeanDao.class,
            RankIndexBeanDao.class,
            RechargeSuccessBeanDao.class,
            SearchHistoryBeanDao.class,
            SendDynamicDataBeanV2Dao.class,
            SystemConversationBeanDao.class,
            TagCategoryBeanDao.class,
            TopDynamicBeanDao.class,
            TopicListBeanDao.class,
            TSPNotificationBeanDao.class,
            WithdrawalsListBeanDao.class,
            InfoListDataBeanDao.class,
            CommonMetadataBeanDao.class,
            UserTagBeanDao.class,
            CircleInfoDao.class,
            QATopicBeanDao.class,
            FriendGroupInfoBeanDao.class,
            RealAdvertListBeanDao.class,
            UserCertificationInfoDao.class,
            DynamicDetailBeanV2Dao.class,
            InfoTypeCatesBeanDao.class);

    /** Creates all tables of the schema. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The DAOs with their own columns create their tables through their own static methods;
        // only the KEY_DAOS entries go through KeyDao.createTable.
        UserInfoBeanDao.createTable(db, ifNotExists);
        WalletBeanDao.createTable(db, ifNotExists);
        AllAdverListBeanDao.createTable(db, ifNotExists);
        ChatGroupBeanDao.createTable(db, ifNotExists);
        FriendInfoBeanDao.createTable(db, ifNotExists);
        for (Class<? extends AbstractDao<?, ?>> daoClass : KEY_DAOS) {
            // For example, CirclePostListBeanDao resolves to "CIRCLE_POST_LIST_BEAN", and KeyDao
            // builds that table with the shared layout.
            KeyDao.createTable(db, ifNotExists, tablename(daoClass));
        }
    }

    /** Drops all tables of the schema. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables over the same tables, so an upgrade leaves no table behind.
        UserInfoBeanDao.dropTable(db, ifExists);
        WalletBeanDao.dropTable(db, ifExists);
        AllAdverListBeanDao.dropTable(db, ifExists);
        ChatGroupBeanDao.dropTable(db, ifExists);
        FriendInfoBeanDao.dropTable(db, ifExists);
        for (Class<? extends AbstractDao<?, ?>> daoClass : KEY_DAOS) {
            KeyDao.dropTable(db, ifExists, tablename(daoClass));
        }
    }

    /**
     * Reads the static field with a null receiver. A missing or inaccessible field is rethrown
     * unchecked with the class name, so schema setup stops at once instead of skipping a table.
     */
    private static String tablename(Class<?> daoClass) {
        try {
            return (String) daoClass.getField("TABLENAME").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(daoClass.getName(), e);
        }
    }

    /** Opens (creating when needed) the app's database and starts a session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb runs onCreate for a new file, or onUpgrade when the stored version is
        // below SCHEMA_VERSION, before this returns.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLiteDatabase in greenDAO's StandardDatabase adapter so both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to daoConfigMap, which every session receives; a DAO
        // not registered here has no config in any session.
        registerDaoClass(UserInfoBeanDao.class);
        registerDaoClass(WalletBeanDao.class);
        registerDaoClass(AllAdverListBeanDao.class);
        registerDaoClass(ChatGroupBeanDao.class);
        registerDaoClass(FriendInfoBeanDao.class);
        for (Class<? extends AbstractDao<?, ?>> daoClass : KEY_DAOS) {
            registerDaoClass(daoClass);
        }
    }

    @Override
    public DaoSession newSession() {
        // With the Session scope, entities loaded in one session are cached by key, so loading the
        // same row twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets a caller pick another scope, for example None, to get a fresh object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the schema when the database is first created. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is enough because a new file holds no tables; a failure here means two DAOs
            // share a table name.
            createAllTables(db, false);
        }
    }

    /** On upgrade drops all tables and creates them again: the database is a cache of the server. */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with IF EXISTS tolerates tables that the older schema lacked; onCreate then
            // rebuilds every table at the new version, whatever oldVersion was.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
