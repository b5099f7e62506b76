/*
 * Checks the greenDAO session and the user table under Robolectric. setUp takes the DaoSession
 * that DbDataSource opens for the test's application. Each user test inserts through
 * UserInfoBeanDao, empties the DAO's identity scope with detachAll, and loads the row again, so
 * the bean is rebuilt from the database instead of being handed back from memory. Nested values
 * such as the avatar, cover, currency, extra counts, verification and tag list must come back
 * intact alongside the plain columns.
 */
package com.evratix.thinksnsplus.data.beans;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.local.DbDataSource;
import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoBeanDaoTest {

    /**
     * Reassigned before every test, so no test sees a session object left by another.
     */
    private DaoSession session;

    @Before
    public void setUp() {
        session = DbDataSource.getDaoSession(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sessionOpensEveryTableOfTheSchema() {
        // 68 is the number of DAOs the session holds; adding an entity to the schema or removing
        // one changes it, and this number must follow.
        assertEquals(68, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // The table name is the failure message, so a table that is not empty names itself;
            // every table must start empty.
            assertEquals(dao.getTablename(), 0, dao.count());
        }
    }

    @Test
    public void userComesBackWithAllColumnsAndConvertedFields() {
        Avatar avatar = new Avatar();
        avatar.setUrl("http://127.0.0.1/a.png");
        Avatar cover = new Avatar();
        cover.setUrl("http://127.0.0.1/c.png");
        IntegrationBean currency = new IntegrationBean();
        currency.setUser_id(7);
        currency.setSum(120);
        UserInfoBean.UserInfoExtraBean extra = new UserInfoBean.UserInfoExtraBean();
        extra.setLikes_count(9);
        VerifiedBean verified = new VerifiedBean();
        verified.setType("user");
        verified.setIcon("v.png");
        UserTagBean tag1 = new UserTagBean();
        tag1.setId(1L);
        tag1.setName("music");
        UserTagBean tag2 = new UserTagBean();
        tag2.setId(2L);
        tag2.setName("travel");
        // The constructor is positional, so the arguments must keep its parameter order; 7L is the
        // key that load(7L) reads back.
        UserInfoBean user = new UserInfoBean(7L, "name", "13800000000", "a@b.c", "intro", 2,
                "location", true, true, "2017-01-01", "2017-01-02", 1234567L, "2017-01-03",
                avatar, "/sdcard/a.png", cover, currency, extra, verified, Arrays.asList(tag1, tag2),
                "hash", 3, true, true, 1, "true name", 1, "company", "industry", "occupation",
                "1990-01-01", "school", "hometown", "positions", true, 1, true);

        UserInfoBeanDao dao = session.getUserInfoBeanDao();
        dao.insert(user);
        // Without detachAll, load would return the instance cached at insert, and assertNotSame
        // would fail.
        dao.detachAll();
        UserInfoBean loaded = dao.load(7L);

        assertNotSame(user, loaded);
        Gson gson = new Gson();
        // Gson serialises every field, nested ones included, so one string comparison covers all
        // columns and every converted value.
        assertEquals(gson.toJson(user), gson.toJson(loaded));
    }

    @Test
    public void absentFieldsStayNullAndInsertAssignsTheKey() {
        UserInfoBean user = new UserInfoBean();
        user.setName("only a name");

        UserInfoBeanDao dao = session.getUserInfoBeanDao();
        long rowId = dao.insert(user);
        dao.detachAll();
        UserInfoBean loaded = dao.load(rowId);

        assertEquals(Long.valueOf(rowId), user.getUser_id());
        assertEquals("only a name", loaded.getName());
        // Unset nested values must load as null, not as empty objects or empty lists.
        assertNull(loaded.getAvatar());
        assertNull(loaded.getCurrency());
        assertNull(loaded.getExtra());
        assertNull(loaded.getVerified());
        assertNull(loaded.getTags());
    }
}
