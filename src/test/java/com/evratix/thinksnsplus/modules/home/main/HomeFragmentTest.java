/*
 * Robolectric tests of the home tab against the stub server, shared by the class. openFeed signs
 * in, hosts HomeFragment in a plain activity, finds the child RecommFragment and waits until its
 * feed has data. laidOut measures a recycler at 1080×4000 so every section builds its rows, and
 * texts reads one view's text from each row, so nested section lists are read as lists of names or
 * titles. Location comes from system properties. Tests cover the toolbar city, the feed sections,
 * adding a friend, joining a community, opening an article, the posts page and the publish menu.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.home.HomeCommonBean;
import com.evratix.thinksnsplus.modules.circle.detailv2.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.evratix.thinksnsplus.modules.home.main.recomm.RecommFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab against the stub server: the city in the toolbar, the recommend feed's three
 * sections, and adding a friend from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** Signs in as the user, opens the home tab and waits for the recommend feed. */
    private static RecommFragment openFeed(String token, long userId) throws InterruptedException {
        signIn(token, userId, "");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Runs the pending work so HomeFragment's child pages exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecommFragment recomm = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof RecommFragment) {
                recomm = (RecommFragment) f;
            }
        }
        // Copied to an effectively final local for the lambda; if no RecommFragment was found it
        // is null and the wait throws.
        RecommFragment feed = recomm;
        await(() -> !feed.getListDatas().isEmpty());
        return feed;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The texts of the view with this id in each child of the list. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // The list is laid out again each time the loop condition is checked, so rows exist before
        // they are counted and read.
        for (int i = 0; i < laidOut(list).getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void locationShowsTheCityAndAddsThePeopleNearby() throws Exception {
        // The city property is what the toolbar's left text should show.
        System.setProperty("amap.location.city", "杭州市");
        System.setProperty("amap.location.latitude", "30.27");
        System.setProperty("amap.location.longitude", "120.15");
        try {
            RecommFragment feed = openFeed("token-1", 1);
            HomeFragment home = (HomeFragment) feed.getParentFragment();
            assertEquals("杭州市", ((TextView) home.getView().findViewById(R.id.tv_left)).getText().toString());
            // within 100 km, nearest first, as the second row
            await(() -> feed.getListDatas().size() == 4);
            assertEquals(3, feed.getListDatas().get(1).getType());
            RecyclerView list = feed.getView().findViewById(R.id.swipe_target);
            // Row 1's nested rv lists the nearby users, nearest first.
            assertEquals(Arrays.asList("陈默", "孙小美"), texts(list.getChildAt(1).findViewById(R.id.rv), R.id.tv_name));
        } finally {
            System.clearProperty("amap.location.latitude");
            System.clearProperty("amap.location.longitude");
        }
    }

    @Test
    public void aFailedLocationIsNotTakenForAPlace() throws Exception {
        HomeFragment home = (HomeFragment) openFeed("token-1", 1).getParentFragment();
        // With no location properties set, the toolbar keeps its waiting text and the fragment
        // holds no location.
        assertEquals("定位中...", ((TextView) home.getView().findViewById(R.id.tv_left)).getText().toString());
        assertNull(home.getLocation());
    }

    @Test
    public void recommendFeedLoadsItsSections() throws Exception {
        RecommFragment feed = openFeed("token-1", 1);
        List<Integer> types = new ArrayList<>();
        for (HomeCommonBean row : feed.getListDatas()) {
            types.add(row.getType());
        }
        // Without a location the feed has exactly three sections, with these types in this order.
        assertEquals(Arrays.asList(2, 5, 8), types);
        RecyclerView list = feed.getView().findViewById(R.id.swipe_target);
        assertEquals(Arrays.asList("您可能想认识的人", "你可能感兴趣的资讯", "你可能感兴趣的社区"), texts(list, R.id.tv_title_left));
        // Each section row holds its own rv; the names or titles are read from that nested list.
        assertEquals(Arrays.asList("赵一鸣", "孙小美", "周远"),
                texts(list.getChildAt(0).findViewById(R.id.rv), R.id.tv_name));
        assertEquals(Arrays.asList("区块链应用落地的三个方向", "实操：如何写一份好的项目周报"),
                texts(list.getChildAt(1).findViewById(R.id.rv), R.id.tv_info_title));
        assertEquals(Arrays.asList("杭州跑步圈", "摄影交流", "设计师之家"),
                texts(list.getChildAt(2).findViewById(R.id.rv), R.id.tv_name));
    }

    @Test
    public void addingAFriendFromTheFeedMarksThem() throws Exception {
        // User 6 is used because 孙小美 is suggested to them and is not yet a friend.
        RecommFragment feed = openFeed("token-6", 6);
        RecyclerView maybe = ((RecyclerView) feed.getView().findViewById(R.id.swipe_target)).getChildAt(0).findViewById(R.id.rv);
        // The row is found by name, not by position, so a change in suggestion order does not
        // break the test.
        int sun = texts(maybe, R.id.tv_name).indexOf("孙小美");
        maybe.getChildAt(sun).findViewById(R.id.bt_enter).performClick();
        // The button text changes to 主页 once the server accepts the friend request.
        await(() -> "主页".equals(texts(maybe, R.id.bt_enter).get(sun)));
        // a friend is no longer suggested
        RecyclerView again = ((RecyclerView) openFeed("token-6", 6).getView().findViewById(R.id.swipe_target)).getChildAt(0).findViewById(R.id.rv);
        assertTrue(!texts(again, R.id.tv_name).contains("孙小美"));
    }

    @Test
    public void dynamicPageListsTheNewestPostsFirst() throws Exception {
        HomeFragment home = (HomeFragment) openFeed("token-1", 1).getParentFragment();
        ((ViewPager) home.getView().findViewById(R.id.vp_fragment)).setCurrentItem(1);
        // The posts page is taken as the second child fragment of the home tab.
        DynamicFragment dynamic = (DynamicFragment) home.getChildFragmentManager().getFragments().get(1);
        await(() -> !dynamic.getListDatas().isEmpty());
        // the paid post shows no text to those who have not paid
        assertEquals(Arrays.asList("", "新读完一本小说，推荐给大家。", "今天跑了十公里，西湖边的风很舒服。"),
                texts(dynamic.getView().findViewById(R.id.swipe_target), R.id.tv_content));
    }

    @Test
    public void joiningAnOpenCommunityFromTheFeed() throws Exception {
        RecommFragment feed = openFeed("token-2", 2);
        RecyclerView list = feed.getView().findViewById(R.id.swipe_target);
        RecyclerView circles = laidOut(list).getChildAt(2).findViewById(R.id.rv);
        // user 2 is already in the open one; the paid one needs an application first
        assertEquals(Arrays.asList("摄影交流", "设计师之家"), texts(circles, R.id.tv_name));
        circles.getChildAt(0).findViewById(R.id.bt_enter).performClick();
        // The toast shows at once, with no wait, so the check is made on the client before any
        // request.
        assertEquals("该社区需要申请加入才能查看", ShadowToast.getTextOfLatestToast());

        // User 6 belongs to neither community, so the open one can be joined.
        RecommFragment other = openFeed("token-6", 6);
        RecyclerView open = laidOut(other.getView().findViewById(R.id.swipe_target)).getChildAt(2).findViewById(R.id.rv);
        open.getChildAt(0).findViewById(R.id.bt_enter).performClick();
        // After a join the button reads 进入, and a second tap then opens the community's detail
        // screen.
        await(() -> "进入".equals(texts(open, R.id.bt_enter).get(0)));
        open.getChildAt(0).findViewById(R.id.bt_enter).performClick();
        assertEquals(CircleDetailActivity.class.getName(),
                shadowOf(other.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingARecommendedArticleOpensIt() throws Exception {
        RecommFragment feed = openFeed("token-1", 1);
        RecyclerView news = laidOut(feed.getView().findViewById(R.id.swipe_target)).getChildAt(1).findViewById(R.id.rv);
        // Row 1 of the news section is the second article.
        laidOut(news).getChildAt(1).performClick();
        Intent intent = shadowOf(feed.getActivity()).getNextStartedActivity();
        // The details screen is built from the started intent to check its title and body text.
        InfoDetailsActivity details = Robolectric.buildActivity(InfoDetailsActivity.class, intent).setup().get();
        assertEquals("实操：如何写一份好的项目周报", ((TextView) details.findViewById(R.id.tv_info_title)).getText().toString());
        assertEquals("先写结论，再写数据，最后写下一步。", ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void publishMenuOnThePostsPageOpensTheChosenKind() throws Exception {
        HomeFragment home = (HomeFragment) openFeed("token-1", 1).getParentFragment();
        ((ViewPager) home.getView().findViewById(R.id.vp_fragment)).setCurrentItem(1);
        // tv_right opens the publish menu in its own window, so the matching text is searched
        // across every window root.
        home.getView().findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View video = null;
        for (String root : WindowManagerGlobal.getInstance().getViewRootNames()) {
            // Keeps the first match and skips the roots after it.
            video = video != null ? video : withText(WindowManagerGlobal.getInstance().getRootView(root), "视频");
        }
        // Throws if no window holds a view with that text.
        video.performClick();
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class,
                shadowOf(home.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals("视频", ((TextView) send.findViewById(R.id.tv_toolbar_center)).getText().toString());
    }

    /** The view showing the text, under the given one. */
    private static View withText(View view, String text) {
        // Depth-first, it returns the first view whose text equals the given text exactly, or null
        // if none does.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
