/*
 * Maps UserInfoBean objects to and from the USER_INFO_BEAN SQLite table through greenDAO's
 * AbstractDao base class. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity into a prepared statement's 1-based parameters, and the two readEntity
 * overloads rebuild an entity from a cursor row starting at a 0-based column offset. The key
 * methods tie the user_id property to the _id primary key. Column ordinal n in Properties is bound
 * at parameter n+1 and read at offset+n, so the ordinals, the CREATE TABLE text, the bind indexes
 * and the cursor offsets must all change together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.api.converter.AvatarConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDao
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * The same table name is written out literally in createTable and dropTable, so renaming the
     * table means editing this constant and both SQL strings.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";
    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * User_id is the only property flagged as primary key. Its column is named "_id" rather
         * than a name derived from the field, and its ordinal 0 is the column that readKey and the
         * key methods rely on.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property Intro = new Property(4, String.class, "intro", false, "INTRO");
        /**
         * Sex is a primitive int, so its column is declared NOT NULL and bindValues binds it
         * unconditionally; the other int and long properties follow the same rule.
         */
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Location = new Property(6, String.class, "location", false, "LOCATION");
        /**
         * Boolean properties such as Following are stored in INTEGER columns as 1 or 0 and are
         * read back as true for any non-zero value.
         */
        public final static Property Following = new Property(7, boolean.class, "following", false, "FOLLOWING");
        public final static Property Follower = new Property(8, boolean.class, "follower", false, "FOLLOWER");
        public final static Property Created_at = new Property(9, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(10, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Local_update = new Property(11, long.class, "local_update", false, "LOCAL_UPDATE");
        public final static Property Deleted_at = new Property(12, String.class, "deleted_at", false, "DELETED_AT");
        /**
         * Avatar is declared as String.class because its column holds the converter's text output,
         * while the entity field itself is an Avatar object; Cover, Currency, Extra, Verified and
         * Tags work the same way.
         */
        public final static Property Avatar = new Property(13, String.class, "avatar", false, "AVATAR");
        /**
         * LocalAvatar is a plain string stored as-is with no converter, unlike the Avatar property
         * next to it.
         */
        public final static Property LocalAvatar = new Property(14, String.class, "localAvatar", false, "LOCAL_AVATAR");
        public final static Property Cover = new Property(15, String.class, "cover", false, "COVER");
        public final static Property Currency = new Property(16, String.class, "currency", false, "CURRENCY");
        public final static Property Extra = new Property(17, String.class, "extra", false, "EXTRA");
        public final static Property Verified = new Property(18, String.class, "verified", false, "VERIFIED");
        /**
         * Tags stores a whole List of UserTagBean in one TEXT column, produced and parsed by
         * tagsConverter.
         */
        public final static Property Tags = new Property(19, String.class, "tags", false, "TAGS");
        public final static Property Im_pwd_hash = new Property(20, String.class, "im_pwd_hash", false, "IM_PWD_HASH");
        public final static Property Friends_count = new Property(21, int.class, "friends_count", false, "FRIENDS_COUNT");
        public final static Property Initial_password = new Property(22, boolean.class, "initial_password", false, "INITIAL_PASSWORD");
        public final static Property Has_deleted = new Property(23, boolean.class, "has_deleted", false, "HAS_DELETED");
        public final static Property Friends_set = new Property(24, int.class, "friends_set", false, "FRIENDS_SET");
        public final static Property True_name = new Property(25, String.class, "true_name", false, "TRUE_NAME");
        public final static Property True_name_set = new Property(26, int.class, "true_name_set", false, "TRUE_NAME_SET");
        public final static Property Company = new Property(27, String.class, "company", false, "COMPANY");
        public final static Property Industry = new Property(28, String.class, "industry", false, "INDUSTRY");
        public final static Property Occupation = new Property(29, String.class, "occupation", false, "OCCUPATION");
        public final static Property Birthday = new Property(30, String.class, "birthday", false, "BIRTHDAY");
        public final static Property School = new Property(31, String.class, "school", false, "SCHOOL");
        public final static Property Hometown = new Property(32, String.class, "hometown", false, "HOMETOWN");
        public final static Property Positions = new Property(33, String.class, "positions", false, "POSITIONS");
        public final static Property Is_my_friend = new Property(34, boolean.class, "is_my_friend", false, "IS_MY_FRIEND");
        public final static Property Company_set = new Property(35, int.class, "company_set", false, "COMPANY_SET");
        /**
         * Blacked has the last ordinal, 36, so the table has 37 columns and each statement takes
         * 37 parameters. A new property would take ordinal 37 and bind index 38, and every method
         * below would need the matching line.
         */
        public final static Property Blacked = new Property(36, boolean.class, "blacked", false, "BLACKED");
    }

    /**
     * Converter instances are created once per DAO and shared by both bindValues overloads and
     * both readEntity overloads. avatarConverter and coverConverter are separate instances of the
     * same AvatarConverter type, one per column.
     */
    private final AvatarConverter avatarConverter = new AvatarConverter();
    private final AvatarConverter coverConverter = new AvatarConverter();
    /**
     * Turns the entity's IntegrationBean into the CURRENCY text and back.
     */
    private final UserInfoBean.IntegrationBeanConverter currencyConverter = new UserInfoBean.IntegrationBeanConverter();
    /**
     * The extra, verified and tags converters are nested types of UserInfoBean, each handling one
     * structured field as a single TEXT value.
     */
    private final UserInfoBean.ExtraParamsConverter extraConverter = new UserInfoBean.ExtraParamsConverter();
    private final UserInfoBean.VerifiedBeanConverter verifiedConverter = new UserInfoBean.VerifiedBeanConverter();
    private final UserInfoBean.UserTagsBeanConverter tagsConverter = new UserInfoBean.UserTagsBeanConverter();

    /**
     * Passes the config, which carries the table and property metadata, straight to AbstractDao.
     */
    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands the owning DaoSession to
     * AbstractDao.
     */
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement gains "IF NOT EXISTS ", so SQLite skips creation
        // instead of failing when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by Java primitives are NOT NULL, which is safe because bindValues always
        // binds them. Nullable objects are left nullable. "_id INTEGER PRIMARY KEY" makes the key
        // SQLite's rowid, so an insert with no key gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
                "\"NAME\" TEXT," + // 1: name
                "\"PHONE\" TEXT," + // 2: phone
                "\"EMAIL\" TEXT," + // 3: email
                "\"INTRO\" TEXT," + // 4: intro
                "\"SEX\" INTEGER NOT NULL ," + // 5: sex
                "\"LOCATION\" TEXT," + // 6: location
                "\"FOLLOWING\" INTEGER NOT NULL ," + // 7: following
                "\"FOLLOWER\" INTEGER NOT NULL ," + // 8: follower
                "\"CREATED_AT\" TEXT," + // 9: created_at
                "\"UPDATED_AT\" TEXT," + // 10: updated_at
                "\"LOCAL_UPDATE\" INTEGER NOT NULL ," + // 11: local_update
                "\"DELETED_AT\" TEXT," + // 12: deleted_at
                "\"AVATAR\" TEXT," + // 13: avatar
                "\"LOCAL_AVATAR\" TEXT," + // 14: localAvatar
                "\"COVER\" TEXT," + // 15: cover
                "\"CURRENCY\" TEXT," + // 16: currency
                "\"EXTRA\" TEXT," + // 17: extra
                "\"VERIFIED\" TEXT," + // 18: verified
                "\"TAGS\" TEXT," + // 19: tags
                "\"IM_PWD_HASH\" TEXT," + // 20: im_pwd_hash
                "\"FRIENDS_COUNT\" INTEGER NOT NULL ," + // 21: friends_count
                "\"INITIAL_PASSWORD\" INTEGER NOT NULL ," + // 22: initial_password
                "\"HAS_DELETED\" INTEGER NOT NULL ," + // 23: has_deleted
                "\"FRIENDS_SET\" INTEGER NOT NULL ," + // 24: friends_set
                "\"TRUE_NAME\" TEXT," + // 25: true_name
                "\"TRUE_NAME_SET\" INTEGER NOT NULL ," + // 26: true_name_set
                "\"COMPANY\" TEXT," + // 27: company
                "\"INDUSTRY\" TEXT," + // 28: industry
                "\"OCCUPATION\" TEXT," + // 29: occupation
                "\"BIRTHDAY\" TEXT," + // 30: birthday
                "\"SCHOOL\" TEXT," + // 31: school
                "\"HOMETOWN\" TEXT," + // 32: hometown
                "\"POSITIONS\" TEXT," + // 33: positions
                "\"IS_MY_FRIEND\" INTEGER NOT NULL ," + // 34: is_my_friend
                "\"COMPANY_SET\" INTEGER NOT NULL ," + // 35: company_set
                "\"BLACKED\" INTEGER NOT NULL );"); // 36: blacked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a missing table is silently skipped; without it, SQLite
        // raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Fields that are null are simply not bound, so clearing first is what turns them into
        // NULL. Without it, a reused statement would keep the previous entity's value at that
        // index.
        stmt.clearBindings();
 
        // When user_id is null, parameter 1 stays NULL and SQLite assigns a rowid on insert, which
        // updateKeyAfterInsert then copies back into the entity.
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        // Primitive fields are bound directly with no null check, matching their NOT NULL columns.
        stmt.bindLong(6, entity.getSex());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
        // Booleans are written as 1L or 0L because SQLite has no boolean type; readEntity reverses
        // this with a non-zero test.
        stmt.bindLong(8, entity.getFollowing() ? 1L: 0L);
        stmt.bindLong(9, entity.getFollower() ? 1L: 0L);
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(10, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(11, updated_at);
        }
        // local_update is a primitive long, so a value is always bound; 0 is stored as 0, not
        // NULL.
        stmt.bindLong(12, entity.getLocal_update());
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(13, deleted_at);
        }
 
        // Converted fields are checked for null before the converter runs. A null avatar leaves
        // column 14 NULL, and readEntity skips the converter for a NULL column, so the converter
        // only ever sees non-null input in either direction.
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatarConverter.convertToDatabaseValue(avatar));
        }
 
        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(15, localAvatar);
        }
 
        // cover has the same Avatar type as avatar but goes through its own converter instance
        // into column 16.
        Avatar cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(16, coverConverter.convertToDatabaseValue(cover));
        }
 
        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(17, currencyConverter.convertToDatabaseValue(currency));
        }
 
        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(18, extraConverter.convertToDatabaseValue(extra));
        }
 
        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(19, verifiedConverter.convertToDatabaseValue(verified));
        }
 
        // The whole tag list is serialized into one string at parameter 20. A null list becomes
        // NULL, while an empty list still goes through tagsConverter.
        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(20, tagsConverter.convertToDatabaseValue(tags));
        }
 
        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(21, im_pwd_hash);
        }
        // friends_count, friends_set, true_name_set and company_set are ints bound as longs, which
        // widens them without loss.
        stmt.bindLong(22, entity.getFriends_count());
        stmt.bindLong(23, entity.getInitial_password() ? 1L: 0L);
        stmt.bindLong(24, entity.getHas_deleted() ? 1L: 0L);
        stmt.bindLong(25, entity.getFriends_set());
 
        String true_name = entity.getTrue_name();
        if (true_name != null) {
            stmt.bindString(26, true_name);
        }
        stmt.bindLong(27, entity.getTrue_name_set());
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(28, company);
        }
 
        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(29, industry);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(30, occupation);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(31, birthday);
        }
 
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(32, school);
        }
 
        String hometown = entity.getHometown();
        if (hometown != null) {
            stmt.bindString(33, hometown);
        }
 
        String positions = entity.getPositions();
        if (positions != null) {
            stmt.bindString(34, positions);
        }
        stmt.bindLong(35, entity.getIs_my_friend() ? 1L: 0L);
        stmt.bindLong(36, entity.getCompany_set());
        // Parameter 37 is ordinal 36 plus one, the last column of the table.
        stmt.bindLong(37, entity.getBlacked() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // Same binding as the DatabaseStatement overload, but for Android's own SQLiteStatement.
        // The two bodies are identical and must be edited together, or the two write paths would
        // store rows differently.
        stmt.clearBindings();
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        stmt.bindLong(6, entity.getSex());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
        stmt.bindLong(8, entity.getFollowing() ? 1L: 0L);
        stmt.bindLong(9, entity.getFollower() ? 1L: 0L);
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(10, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(11, updated_at);
        }
        stmt.bindLong(12, entity.getLocal_update());
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(13, deleted_at);
        }
 
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatarConverter.convertToDatabaseValue(avatar));
        }
 
        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(15, localAvatar);
        }
 
        Avatar cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(16, coverConverter.convertToDatabaseValue(cover));
        }
 
        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(17, currencyConverter.convertToDatabaseValue(currency));
        }
 
        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(18, extraConverter.convertToDatabaseValue(extra));
        }
 
        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(19, verifiedConverter.convertToDatabaseValue(verified));
        }
 
        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(20, tagsConverter.convertToDatabaseValue(tags));
        }
 
        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(21, im_pwd_hash);
        }
        stmt.bindLong(22, entity.getFriends_count());
        stmt.bindLong(23, entity.getInitial_password() ? 1L: 0L);
        stmt.bindLong(24, entity.getHas_deleted() ? 1L: 0L);
        stmt.bindLong(25, entity.getFriends_set());
 
        String true_name = entity.getTrue_name();
        if (true_name != null) {
            stmt.bindString(26, true_name);
        }
        stmt.bindLong(27, entity.getTrue_name_set());
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(28, company);
        }
 
        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(29, industry);
        }
 
        String occupation = entity.getOccupation();
        if (occupation != null) {
            stmt.bindString(30, occupation);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(31, birthday);
        }
 
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(32, school);
        }
 
        String hometown = entity.getHometown();
        if (hometown != null) {
            stmt.bindString(33, hometown);
        }
 
        String positions = entity.getPositions();
        if (positions != null) {
            stmt.bindString(34, positions);
        }
        stmt.bindLong(35, entity.getIs_my_friend() ? 1L: 0L);
        stmt.bindLong(36, entity.getCompany_set());
        stmt.bindLong(37, entity.getBlacked() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset + 0. For example, with
        // offset 5 the key is read from cursor column 5 and blacked from column 41. A NULL key
        // yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match UserInfoBean's constructor
        // parameters exactly. Swapping two neighbouring String columns would still compile but
        // would put data in the wrong fields.
        UserInfoBean entity = new UserInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intro
            cursor.getInt(offset + 5), // sex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location
            cursor.getShort(offset + 7) != 0, // following
            cursor.getShort(offset + 8) != 0, // follower
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // created_at
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updated_at
            cursor.getLong(offset + 11), // local_update
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deleted_at
            cursor.isNull(offset + 13) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 13)), // avatar
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // localAvatar
            cursor.isNull(offset + 15) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 15)), // cover
            cursor.isNull(offset + 16) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 16)), // currency
            cursor.isNull(offset + 17) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 17)), // extra
            cursor.isNull(offset + 18) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 18)), // verified
            cursor.isNull(offset + 19) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 19)), // tags
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // im_pwd_hash
            cursor.getInt(offset + 21), // friends_count
            cursor.getShort(offset + 22) != 0, // initial_password
            cursor.getShort(offset + 23) != 0, // has_deleted
            cursor.getInt(offset + 24), // friends_set
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // true_name
            cursor.getInt(offset + 26), // true_name_set
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // company
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // industry
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // occupation
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // birthday
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // school
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // hometown
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // positions
            cursor.getShort(offset + 34) != 0, // is_my_friend
            cursor.getInt(offset + 35), // company_set
            cursor.getShort(offset + 36) != 0 // blacked
        );
        // The returned entity is a new object built from the row; the other readEntity overload
        // fills an existing object instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Every property is overwritten, including with null for NULL columns, so no value from
        // the entity's previous state survives the refresh. The setter order mirrors the column
        // order.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.getInt(offset + 5));
        entity.setLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFollowing(cursor.getShort(offset + 7) != 0);
        entity.setFollower(cursor.getShort(offset + 8) != 0);
        entity.setCreated_at(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdated_at(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLocal_update(cursor.getLong(offset + 11));
        entity.setDeleted_at(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Converter-backed fields are decoded only when the column is non-NULL, the same rule the
        // constructor-based readEntity follows.
        entity.setAvatar(cursor.isNull(offset + 13) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setLocalAvatar(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCover(cursor.isNull(offset + 15) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setCurrency(cursor.isNull(offset + 16) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setExtra(cursor.isNull(offset + 17) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setVerified(cursor.isNull(offset + 18) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setTags(cursor.isNull(offset + 19) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setIm_pwd_hash(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFriends_count(cursor.getInt(offset + 21));
        entity.setInitial_password(cursor.getShort(offset + 22) != 0);
        entity.setHas_deleted(cursor.getShort(offset + 23) != 0);
        entity.setFriends_set(cursor.getInt(offset + 24));
        entity.setTrue_name(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTrue_name_set(cursor.getInt(offset + 26));
        entity.setCompany(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIndustry(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setOccupation(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBirthday(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSchool(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setHometown(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPositions(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // Booleans are read with getShort and compared to 0, the inverse of the 1L/0L written in
        // bindValues.
        entity.setIs_my_friend(cursor.getShort(offset + 34) != 0);
        entity.setCompany_set(cursor.getInt(offset + 35));
        entity.setBlacked(cursor.getShort(offset + 36) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Stores SQLite's rowid as the entity's key. Because _id is an INTEGER PRIMARY KEY, the
        // rowid equals any id the entity already supplied. For example, an insert with a null
        // user_id that SQLite numbers 42 leaves the entity with user_id 42.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(UserInfoBean entity) {
        // An entity counts as having a key only when user_id is set. Unlike getKey, this expects a
        // non-null entity.
        return entity.getUser_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks UserInfoBean as updatable for AbstractDao's update operations.
        return true;
    }
    
}
