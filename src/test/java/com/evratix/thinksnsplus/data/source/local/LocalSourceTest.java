/*
 * Exercises the local data sources, each built the way Dagger builds it: a generated factory gets
 * a no-op members injector and a provider that returns the Robolectric application, and get()
 * produces the source. Every source exposes its DAO session as mDaoSession. The tests read that
 * session directly, or clear it so that later reads come from the database and not from cached
 * entities. The cases cover replacing a user by key, replacing the whole advert cache, overwriting
 * a chat group by id, and keeping friend entries in order together with their linked user.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.api.DataCacheFactory;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.StarFriendFactory;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;

import dagger.internal.MembersInjectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalSourceTest {

    /**
     * The application Robolectric creates for the test, handed to every source as its context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void userInfoSourceFromItsFactoryStoresAndFindsUsers() {
        // The type argument is given explicitly because the factory's create is generic. noOp
        // means no fields are injected, so the source relies on its constructor alone.
        UserInfoLocalSource source = UserInfoLocalSource_Factory
                .<UserInfoLocalSource>create(MembersInjectors.noOp(), () -> app).get();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(42L);
        user.setName("first");
        source.insertOrReplace(user);
        user.setName("second");
        source.insertOrReplace(user);

        // The String overload and the Long overload must both find the same row.
        assertEquals("second", source.getUserInfoById("42").getName());
        assertEquals("second", source.getUserInfoById(42L).getName());
        assertEquals(1, userCount(source));
        // A key that was never stored gives null, not an exception.
        assertNull(source.getUserInfoById(43L));
    }

    /**
     * Counts rows straight through the DAO, bypassing the source's own methods, so the check does
     * not depend on them.
     */
    private static long userCount(DbDataSource source) {
        return source.mDaoSession.getUserInfoBeanDao().count();
    }

    @Test
    public void advertSourceFindsEachCachedSpace() {
        AdvertSource source = new AdvertSource(app);
        // This first save must be wiped by the next one; if saves merged, the old title could come
        // back.
        source.saveAllAdverts(Collections.singletonList(space(1, AdvertLocalSource.SPACE_MAIN_BANNER, "old")));
        source.saveAllAdverts(Arrays.asList(
                space(1, AdvertLocalSource.SPACE_MAIN_BANNER, "banner"),
                space(2, AdvertLocalSource.SPACE_INFO_BANNER, "news"),
                space(3, AdvertLocalSource.SPACE_INTEGRATION, "points")));

        // Each getter returns the cached space whose space constant matches. Each space holds
        // exactly one advert, hence get(0).
        RealAdvertListBean banner = source.getMainBannerAdvert().getMRealAdvertListBeen().get(0);
        assertEquals("banner", banner.getTitle());
        assertEquals("banner.png", banner.getAdvertFormat().getImage().getImage());
        assertEquals("http://127.0.0.1/banner", banner.getAdvertFormat().getImage().getLink());
        assertEquals("news", source.getAdvert().getMRealAdvertListBeen().get(0).getTitle());
        assertEquals("points", source.getIntegrationAdvertList().getMRealAdvertListBeen().get(0).getTitle());

        // A save replaces the whole cache. After saving only the info banner, the main banner
        // space is gone and its getter gives null.
        source.saveAllAdverts(Collections.singletonList(space(2, AdvertLocalSource.SPACE_INFO_BANNER, "news")));
        assertNull(source.getMainBannerAdvert());
    }

    /**
     * Builds one space holding a single advert whose image name and link are derived from the
     * title. For example, "banner" gives the image "banner.png" and a link ending in "/banner".
     */
    private static AllAdverListBean space(long id, String space, String title) {
        RealAdvertListBean.Image image = new RealAdvertListBean.Image();
        image.setImage(title + ".png");
        image.setLink("http://127.0.0.1/" + title);
        RealAdvertListBean.AdvertFormat format = new RealAdvertListBean.AdvertFormat();
        format.setImage(image);
        RealAdvertListBean advert = new RealAdvertListBean();
        advert.setTitle(title);
        advert.setAdvertFormat(format);
        AllAdverListBean bean = new AllAdverListBean();
        bean.setId(id);
        bean.setSpace(space);
        bean.setMRealAdvertListBeen(Collections.singletonList(advert));
        return bean;
    }

    @Test
    public void groupMemberSourcesKeepChatGroupsAndCachedFriends() {
        DraftLocalSource groups = DataCacheFactory.<DraftLocalSource>create(MembersInjectors.noOp(), () -> app).get();
        ChatGroupBean group = new ChatGroupBean();
        group.setId("g1");
        group.setName("old");
        groups.saveChatGroup(group);
        group.setName("new");
        group.setOwner(5);
        // Same id "g1" as the first save, so the name and owner overwrite the stored row.
        groups.saveChatGroup(group);
        // Clearing the session drops the cached ChatGroupBean, so load reads the row back from the
        // table.
        groups.mDaoSession.clear();
        ChatGroupBean stored = groups.mDaoSession.getChatGroupBeanDao().load("g1");
        assertEquals("new", stored.getName());
        assertEquals(5, stored.getOwner());

        StarFriendSource friends = StarFriendFactory.<StarFriendSource>create(MembersInjectors.noOp(), () -> app).get();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(8L);
        user.setName("friend");
        FriendInfoBean starred = new FriendInfoBean();
        starred.setUser_info(user);
        starred.setIs_star(true);
        FriendInfoBean plain = new FriendInfoBean();
        // The plain entry has no user and no star flag. The list order must survive, since the
        // checks below index 0 and 1.
        friends.saveMultiData(Arrays.asList(starred, plain));
        friends.mDaoSession.clear();

        // Each call re-reads the cache, so the size and the entries are checked on fresh reads.
        assertEquals(2, friends.getMultiDataFromCache().size());
        FriendInfoBean first = friends.getMultiDataFromCache().get(0);
        assertTrue(first.getIs_star());
        assertEquals("friend", first.getUser_info().getName());
        assertEquals(Long.valueOf(8), first.getUser_info().getUser_id());
        // An unset star flag loads as false, and an unset user info loads as null.
        assertFalse(friends.getMultiDataFromCache().get(1).getIs_star());
        assertNull(friends.getMultiDataFromCache().get(1).getUser_info());
    }
}
