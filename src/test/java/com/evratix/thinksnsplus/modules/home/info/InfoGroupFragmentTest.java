/*
 * Robolectric tests of the news tab against the stub server, shared by the class.
 * InfoGroupFragment is hosted in a plain FragmentActivity and its child pages are read: one page
 * per kind, and inside each, one InfoListFragment per category. A local await advances the looper
 * clock and also sleeps, so both delayed main-thread work and io threads move forward. Tests
 * follow the category screen, a sub category's article list, the sign-in prompt shown to tourists,
 * and publishing an article into a picked category.
 */
package com.evratix.thinksnsplus.modules.home.info;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.InfoListDataBean;
import com.evratix.thinksnsplus.modules.home.info.handson.HandsOnInfoListActivity;
import com.evratix.thinksnsplus.modules.home.info.parent.InfoParentFragment;
import com.evratix.thinksnsplus.modules.home.info.tag.InfoTagActivity;
import com.evratix.thinksnsplus.modules.information.infomain.list.InfoListFragment;
import com.evratix.thinksnsplus.modules.information.publish.PublishInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news tab against the stub server: each kind's page shows its subscribed categories, each
 * category its articles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class InfoGroupFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Gives up after 10 s. Each pass advances the main looper clock by 20 ms and sleeps 20 ms of
     * real time, because page layout waits on the clock and server replies wait on real threads.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Checked only when the condition is false, so a condition already true never times
            // out.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // frames (a pager's layout after its adapter changes) wait for the clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The category pages of the kind's page, once loaded. */
    private static List<InfoListFragment> categories(InfoParentFragment kind) throws InterruptedException {
        // Category pages appear only after the kind's category list loads, so this waits for the
        // first child fragment.
        await(() -> !kind.getChildFragmentManager().getFragments().isEmpty());
        List<InfoListFragment> pages = new ArrayList<>();
        for (Fragment f : kind.getChildFragmentManager().getFragments()) {
            // Every child of a kind page is cast to InfoListFragment; any other fragment there
            // would throw ClassCastException.
            pages.add((InfoListFragment) f);
        }
        return pages;
    }

    private static List<String> titles(InfoListFragment page) throws InterruptedException {
        // Waits for the articles, then lays out the list at 1080×1920 so rows exist; only rows
        // that fit in that height are read.
        await(() -> !page.getListDatas().isEmpty());
        RecyclerView list = page.getView().findViewById(R.id.swipe_target);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_info_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void newsTabShowsTheCategoryPagesOfEachKind() throws Exception {
        // A bare FragmentActivity hosts the tab; commitNow adds it at once, so its child kind
        // pages can be read on the next line.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InfoGroupFragment group = InfoGroupFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, group).commitNow();
        List<InfoParentFragment> kinds = new ArrayList<>();
        for (Fragment f : group.getChildFragmentManager().getFragments()) {
            kinds.add((InfoParentFragment) f);
        }
        // Exactly two kind pages are expected.
        assertEquals(2, kinds.size());

        List<InfoListFragment> blockchain = categories(kinds.get(0));
        assertEquals(Arrays.asList("区块链应用落地的三个方向"), titles(blockchain.get(0)));
        ((ViewPager) kinds.get(0).getView().findViewById(R.id.vp_fragment)).setCurrentItem(1);
        assertEquals(Arrays.asList("数字钱包安全使用指南"), titles(blockchain.get(1)));

        assertEquals(Arrays.asList("实操：如何写一份好的项目周报"), titles(categories(kinds.get(1)).get(0)));
    }

    @Test
    public void allCategoriesOpenTheCategoryScreenAndASubCategoryItsArticles() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InfoGroupFragment group = InfoGroupFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, group).commitNow();
        InfoParentFragment shicao = (InfoParentFragment) group.getChildFragmentManager().getFragments().get(1);
        // The result is not kept; the call only waits until the categories load so the
        // all-categories button has data to pass on.
        categories(shicao);
        // tv_right opens the category screen, and its intent is taken from the shadow to build
        // InfoTagActivity.
        shicao.getView().findViewById(R.id.tv_right).performClick();
        InfoTagActivity tags = Robolectric.buildActivity(InfoTagActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("职场", ((TextView) tags.findViewById(R.id.tv_1)).getText().toString());
        assertEquals("理财", ((TextView) tags.findViewById(R.id.tv_2)).getText().toString());

        RecyclerView rows = tags.findViewById(R.id.recyclerview);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Row 0 is a parent category; its tag_layout holds the sub categories as text views.
        assertEquals("写作", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        ViewGroup subTags = rows.getChildAt(0).findViewById(R.id.tag_layout);
        assertEquals("周报", ((TextView) subTags.getChildAt(0)).getText().toString());
        subTags.getChildAt(0).performClick();
        HandsOnInfoListActivity list = Robolectric.buildActivity(HandsOnInfoListActivity.class,
                shadowOf(tags).getNextStartedActivity()).setup().get();
        // The list screen's first fragment holds the sub category's articles.
        InfoListFragment page = (InfoListFragment) list.getSupportFragmentManager().getFragments().get(0);
        assertEquals(Arrays.asList("实操：如何写一份好的项目周报"), titles(page));
        // not signed in: the search icon asks to sign in first
        list.findViewById(R.id.tv_toolbar_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no stored sign-in, the search icon shows a snackbar found by the design library's
        // text id.
        assertEquals("请先登录", ((TextView) list.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        // Null means the search icon started no screen.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void publishingPicksACategoryThenPublishesTheArticleThere() throws Exception {
        // Stores user 2's token straight into the SP_AUTH preferences instead of calling signIn;
        // commit() writes synchronously, before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"token-2\",\"user\":{\"user_id\":2}}").commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InfoGroupFragment group = InfoGroupFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, group).commitNow();
        // The publish button is pressed only after the first kind's categories load.
        categories((InfoParentFragment) group.getChildFragmentManager().getFragments().get(0));
        group.getView().findViewById(R.id.iv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Publish opens the category picker for a result, and the request is kept so it can be
        // answered later.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        InfoTagActivity tags = Robolectric.buildActivity(InfoTagActivity.class, pick.intent).setup().get();
        RecyclerView rows = tags.findViewById(R.id.recyclerview);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ((ViewGroup) rows.getChildAt(0).findViewById(R.id.tag_layout)).getChildAt(0).performClick();
        // Hands the picker's result code and intent back to the host, which then starts the
        // publish screen.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());

        PublishInfoActivity publish = Robolectric.buildActivity(PublishInfoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The toolbar shows the name of the category picked.
        assertEquals("供应链", ((TextView) publish.findViewById(R.id.tv_toolbar_center)).getText().toString());
        ((TextView) publish.findViewById(R.id.et_info_title)).setText("溯源链上线记");
        ((TextView) publish.findViewById(R.id.et_info_content)).setText("从产地到餐桌，每一步都可查。");
        publish.findViewById(R.id.tv_toolbar_right).performClick();
        // The publish screen finishes itself once the article is sent, so this waits on
        // isFinishing.
        await(publish::isFinishing);
        List<InfoListDataBean> filed = AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getInfoMainClient().getInfoList("111", "溯源", 0, 15).toBlocking().first();
        // The article's source must be user 2's name, the user who published it.
        assertEquals("陈默", filed.get(0).getFrom());
    }
}
