/*
 * Drives the posts list fragment under Robolectric against a stub server that is started once for
 * the class, and checks both the rows on screen and the server's state after each action. Each
 * test signs in by writing an auth record into shared preferences, opens the fragment in a bare
 * activity and waits for its first data. It then finds a row by its text, and either clicks a view
 * in that row or picks a labelled action from the row's panel. Activities that were started are
 * read back from the host's shadow. The server's side is read by blocking on the dynamic client as
 * a chosen user. Both this test and other test classes use await, which pumps the main looper
 * while it polls.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The posts list against the stub server, through DynamicPresenter and its component: the rows,
 * following an author, and each action of a post's panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class DynamicFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before every test in the class, and the tests rely on the users and posts it
        // seeds, such as post 1 and user 6.
        TestServer.start();
    }

    /**
     * Polls the condition and idles the main looper between checks, so that results posted back to
     * the main thread are delivered. It fails with "timed out" once ten seconds have passed. If
     * the condition is already true, it returns at once without idling the looper, so callers must
     * not count on pending main-thread work having run.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked only while the condition is still false, so a condition that
            // turns true late but before the next check still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Robolectric keeps the main looper paused, so without this call the callbacks that
            // change the condition would never run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Stores a JSON auth record whose token is "token-" followed by the id, so user 6 gets
     * "token-6". It then returns the app component's dynamic client, and the tests that chain
     * calls on that client expect them to run as that user.
     */
    static DynamicClient signIn(long userId) {
        // commit() writes synchronously, so the record is in place before the next request or
        // screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"token-" + userId + "\",\"user\":{\"user_id\":" + userId + "}}")
                .commit();
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getDynamicClient();
    }

    /**
     * Holds the activity created by the latest call to open; started() reads from it, so it is
     * only valid after open in the same test.
     */
    private FragmentActivity mActivity;

    /**
     * Signs in, builds a FragmentActivity through setup (create, start, resume) and adds the "new"
     * list fragment with commitNow, so the fragment's view exists immediately. It returns once the
     * list data is non-empty, which does not mean the rows are laid out yet; row() takes care of
     * that.
     */
    private DynamicFragment open(long userId) throws InterruptedException {
        signIn(userId);
        mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DynamicFragment fragment = DynamicFragment.newInstance("new", null);
        mActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> !fragment.getListDatas().isEmpty());
        return fragment;
    }

    /**
     * The RecyclerView has no real window here, so this method measures it at exactly 1080 by 4000
     * pixels and lays it out, which binds as many rows as fit. Only bound children are searched,
     * so a post below that height raises an AssertionError naming the content.
     */
    private static View row(DynamicFragment fragment, String content) {
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The whole text of tv_content must match. The first match from the top wins, so the
            // upper one of two identical posts is returned.
            if (content.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + content);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the row's action panel and picks the action with this label. */
    private static void act(View row, String action) {
        // The panel is taken as whichever AlertDialog was shown most recently, so it must be
        // opened by this click.
        row.findViewById(R.id.tv_more).performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // The labels are collected so that an action is chosen by its text, which keeps the tests
        // independent of the order of the panel's entries.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < panel.getListView().getAdapter().getCount(); i++) {
            labels.add(panel.getListView().getAdapter().getItem(i).toString());
        }
        shadowOf(panel).clickOnItem(labels.indexOf(action));
        // Lets the item's handler and anything it posts run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // read only once, and it answers null when nothing was started.
        return shadowOf(mActivity).getNextStartedActivity();
    }

    /**
     * Checks that the seeded post shows its author's name, and that tapping the row starts the
     * detail screen with dynamic_id 1.
     */
    @Test
    public void rowsShowAuthorAndTextAndOpenTheDetail() throws Exception {
        View row = row(open(1), "今天跑了十公里，西湖边的风很舒服。");
        assertEquals("陈默", text(row, R.id.tv_name));
        row.performClick();
        Intent intent = started();
        assertEquals(DynamicDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1L, intent.getLongExtra("dynamic_id", 0));
    }

    @Test
    public void followingTheAuthorMarksEveryPostOfHis() throws Exception {
        // Blocking on first() makes sure user 6's post exists before user 2 loads the list.
        signIn(6).sendDynamic(Collections.singletonMap("feed_content", "第二条")).toBlocking().first();
        DynamicFragment fragment = open(2);
        assertEquals("关注", text(row(fragment, "第二条"), R.id.tv_follow));
        row(fragment, "第二条").findViewById(R.id.tv_follow).performClick();
        // The row is fetched again, because the tap may rebind it.
        assertEquals("已关注", text(row(fragment, "第二条"), R.id.tv_follow));
        for (DynamicDetailBeanV2 post : fragment.getListDatas()) {
            // "Not by user 6, or followed" lets every post in the list data be checked without
            // filtering first.
            assertTrue(post.getUser_id() != 6 || post.getUserInfoBean().isFollower());
        }
        // The server's side is checked through post 3's author as seen by user 2, and it is polled
        // because the follow request completes asynchronously.
        await(() -> signIn(2).getDynamicDetail(3L).toBlocking().first().getUserInfoBean().isFollower());
    }

    @Test
    public void collectingAndUncollectingAPost() throws Exception {
        DynamicFragment fragment = open(6);
        // The second act relies on the panel offering the uncollect label once the first has taken
        // effect. Each step is awaited on the server as user 6.
        act(row(fragment, "今天跑了十公里，西湖边的风很舒服。"), "收藏");
        await(() -> signIn(6).getDynamicDetail(1L).toBlocking().first().isHas_collect());
        act(row(fragment, "今天跑了十公里，西湖边的风很舒服。"), "取消收藏");
        await(() -> !signIn(6).getDynamicDetail(1L).toBlocking().first().isHas_collect());
    }

    @Test
    public void deletingOwnPostAfterConfirming() throws Exception {
        // User 1 sends the post first, so it is the user's own post and the delete action is
        // offered.
        signIn(1).sendDynamic(Collections.singletonMap("feed_content", "要删掉的")).toBlocking().first();
        DynamicFragment fragment = open(1);
        act(row(fragment, "要删掉的"), "删除");
        // Deleting asks for confirmation, and nothing changes until the positive button is
        // pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> fragment.getListDatas().stream().noneMatch(post -> "要删掉的".equals(post.getFeed_content())));
        // Checks the server's list too, so the post must be gone remotely and not only from the
        // fragment's data.
        for (DynamicDetailBeanV2 post : signIn(1).getDynamicList("new", 0, 100).toBlocking().first()) {
            assertFalse("要删掉的".equals(post.getFeed_content()));
        }
    }

    @Test
    public void othersPostsAreReportedAndOwnArePinned() throws Exception {
        DynamicFragment fragment = open(2);
        act(row(fragment, "新读完一本小说，推荐给大家。"), "举报");
        Intent report = started();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen is built from the captured intent, so it receives exactly the extras
        // the panel put there. It must show the post's text.
        ReportActivity reportActivity = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        assertEquals("新读完一本小说，推荐给大家。", text(reportActivity.getWindow().getDecorView(), R.id.tv_report_content));
        ((TextView) reportActivity.findViewById(R.id.et_report_reason)).setText("广告");
        // Submitting with a reason ends with the screen finishing, and the test awaits that as its
        // success signal.
        reportActivity.findViewById(R.id.tv_toolbar_right).performClick();
        await(reportActivity::isFinishing);

        // The pin screen is also built from its intent and fed a day count of 3 and a total of 30
        // before submitting.
        act(row(fragment, "今天跑了十公里，西湖边的风很舒服。"), "置顶");
        Intent top = started();
        assertEquals(StickTopActivity.class.getName(), top.getComponent().getClassName());
        StickTopActivity topActivity = Robolectric.buildActivity(StickTopActivity.class, top).setup().get();
        ((TextView) topActivity.findViewById(R.id.et_top_day)).setText("3");
        ((TextView) topActivity.findViewById(R.id.et_top_total)).setText("30");
        topActivity.findViewById(R.id.tv_toolbar_right).performClick();
        await(topActivity::isFinishing);
    }

    @Test
    public void forwardingAndSendingByLetterCarryThePost() throws Exception {
        DynamicFragment fragment = open(1);
        act(row(fragment, "今天跑了十公里，西湖边的风很舒服。"), "转发");
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class, started()).setup().get();
        // The forward composer is prefilled with "//@", the author's name, a full-width colon and
        // the post's text.
        assertEquals("//@陈默：今天跑了十公里，西湖边的风很舒服。", text(send.getWindow().getDecorView(), R.id.et_dynamic_content));

        act(row(fragment, "今天跑了十公里，西湖边的风很舒服。"), "私信");
        Intent letter = started();
        assertEquals(ChooseFriendActivity.class.getName(), letter.getComponent().getClassName());
    }

    @Test
    public void touristsNeitherReportNorCollect() throws Exception {
        DynamicFragment fragment = open(2);
        // The auth record is cleared only after the list has loaded, so the rows stay as loaded
        // while every later action is made as a tourist.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit().clear().commit();
        act(row(fragment, "新读完一本小说，推荐给大家。"), "举报");
        act(row(fragment, "新读完一本小说，推荐给大家。"), "收藏");
        // One null check covers both actions, because started() would return the first intent that
        // either of them queued.
        assertNull(started());
        // nor follow: the row stays as it was and the tip asks for a sign-in
        String follow = text(row(fragment, "新读完一本小说，推荐给大家。"), R.id.tv_follow);
        row(fragment, "新读完一本小说，推荐给大家。").findViewById(R.id.tv_follow).performClick();
        // The click's handler must run before the label is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(follow, text(row(fragment, "新读完一本小说，推荐给大家。"), R.id.tv_follow));
        ArrayList<View> tip = new ArrayList<>();
        // The sign-in tip must appear somewhere in the host's window.
        mActivity.getWindow().getDecorView().findViewsWithText(tip, "请先登录", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(tip.isEmpty());
        // Checks the local list data only; no post may have been marked as collected.
        for (DynamicDetailBeanV2 post : fragment.getListDatas()) {
            assertFalse(post.isHas_collect());
        }
    }
}
