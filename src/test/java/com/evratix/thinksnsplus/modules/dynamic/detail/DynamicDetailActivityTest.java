/*
 * Tests the post detail screen against TestServer. signIn writes an auth JSON into shared
 * preferences and returns the app's DynamicClient, which tests use to seed data and to read back
 * server state after UI actions. open signs in, launches DynamicDetailActivity for a post id, and
 * waits until the container fragment holds the post or the content view shows text. Assertions
 * then check views, the client's blocking reads, or TestServer's user JSON directly.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.modules.dynamic.detail.container.DynamicContainerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A post's detail against the stub server, through DynamicContainerComponentImpl and its
 * presenter, and the comment page through its kept factory and injector.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class DynamicDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any activity is built.
        TestServer.start();
    }

    private static DynamicClient signIn(long userId) {
        // commit writes synchronously, so the next request already carries the new user; userId 2,
        // for example, stores token "token-2" with user_id 2, and calling signIn inside a poll
        // switches the current user as well.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, 0).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"token-" + userId + "\",\"user\":{\"user_id\":" + userId + "}}")
                .commit();
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getDynamicClient();
    }

    private static DynamicDetailActivity open(long userId, long dynamicId) throws InterruptedException {
        signIn(userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("dynamic_id", dynamicId);
        // visible() attaches and shows the activity's window after setup(), so clicks and
        // snackbars work as on a device.
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().visible().get();
        DynamicContainerFragment fragment = (DynamicContainerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container);
        // Either condition ends the wait: a paid post (3) has an empty content view but a loaded
        // post, while the missing post (999) has no post but a message in tv_content.
        await(() -> fragment.getCurrentDynamic() != null || !text(activity, R.id.tv_content).isEmpty());
        return activity;
    }

    private static String text(DynamicDetailActivity activity, int id) {
        // Unlike GroupJoinTest's helper, this one expects the view to exist in the activity.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePostAndLikesIt() throws Exception {
        DynamicDetailActivity activity = open(2, 2);
        assertEquals("新读完一本小说，推荐给大家。", text(activity, R.id.tv_content));
        assertEquals("孙小美", text(activity, R.id.tv_name));
        assertEquals("赞 0", text(activity, R.id.tv_dynamic_like));
        activity.findViewById(R.id.tv_dynamic_like).performClick();
        // The label moves from 0 to 1 at once on click; the poll below then confirms the server
        // counted the like.
        assertEquals("已赞 1", text(activity, R.id.tv_dynamic_like));
        await(() -> signIn(2).getDynamicDetail(2L).toBlocking().first().getLike_count() == 1);
    }

    @Test
    public void commentIsLiked() throws Exception {
        // Seeds a comment as user 2 through the client and blocks until it is sent, so the comment
        // list loaded below already holds it.
        signIn(2).sendDynamicComment(2L, java.util.Collections.singletonMap("body", "同感")).toBlocking().first();
        DynamicDetailActivity activity = open(6, 2);
        RecyclerView comments = activity.findViewById(R.id.swipe_target);
        await(() -> comments.getAdapter().getItemCount() == 1);
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        comments.layout(0, 0, 1080, 2000);
        comments.getChildAt(0).findViewById(R.id.tv_like).performClick();
        // Reading as user 6 makes has_like reflect the user who clicked.
        await(() -> signIn(6).getDynamicCommentList(2L).toBlocking().first().get(0).isHas_like());
    }

    @Test
    public void commentIsSentAndListed() throws Exception {
        DynamicDetailActivity activity = open(1, 1);
        ((TextView) activity.findViewById(R.id.et_comment)).setText("加油");
        activity.findViewById(R.id.tv_send_comment).performClick();
        RecyclerView comments = activity.findViewById(R.id.swipe_target);
        await(() -> comments.getAdapter().getItemCount() == 1);
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        comments.layout(0, 0, 1080, 2000);
        assertEquals("加油", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // After sending, the input field is emptied.
        assertEquals("", text(activity, R.id.et_comment));
    }

    @Test
    public void paidPostOpensOncePaidFor() throws Exception {
        DynamicDetailActivity activity = open(2, 3);
        assertEquals("", text(activity, R.id.tv_content));
        // The pay label carries the price 10 while the content stays hidden.
        assertEquals("付费 10 查看全文", text(activity, R.id.tv_pay));
        activity.findViewById(R.id.tv_pay).performClick();
        await(() -> "付费内容：跑步训练计划全文。".equals(text(activity, R.id.tv_content)));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_pay).getVisibility());
        // The balance is read straight from TestServer's user JSON at currency.sum, showing the
        // payment was charged on the server.
        assertEquals(25, TestServer.server().users.get(2L).getAsJsonObject("currency").get("sum").getAsInt());
    }

    @Test
    public void paidPostIsRefusedWhenPointsAreShort() throws Exception {
        // User 1's balance is set to 5, below the price of 10, before the page opens.
        TestServer.server().users.get(1L).getAsJsonObject("currency").addProperty("sum", 5);
        DynamicDetailActivity activity = open(1, 3);
        activity.findViewById(R.id.tv_pay).performClick();
        // The snackbar exists only once shown, so the null check comes before its text is read.
        await(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null
                && "积分不足".equals(((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void deletedPostIsToldApart() throws Exception {
        DynamicDetailActivity activity = open(1, 999);
        assertEquals("动态已被删除", text(activity, R.id.tv_content));
        // its comments are gone too, with no error of their own
        await(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.refreshlayout)).isRefreshing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(android.support.design.R.id.snackbar_text));
    }

    @Test
    public void sharingHandsThePostToTheChooser() throws Exception {
        DynamicDetailActivity activity = open(1, 1);
        activity.findViewById(R.id.iv_wx).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The click starts a chooser whose EXTRA_INTENT is the send intent; its text begins with
        // post 1's content followed by a newline.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("今天跑了十公里，西湖边的风很舒服。\n"));
    }
}
