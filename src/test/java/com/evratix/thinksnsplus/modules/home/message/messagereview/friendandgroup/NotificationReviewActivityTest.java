/*
 * Drives the screen of friend requests received by user 6 against TestServer, then checks both
 * outcomes in the server's own stores rather than only on screen. The sign-in is written to shared
 * preferences before the activity is built. await pumps the main looper while replies arrive from
 * other threads, and row lays the list out so its child views exist. Accepting the first request
 * must create follows in both directions, which are then removed again. Refusing the second must
 * create no follow and leave no application aimed at user 6.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview.friendandgroup;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The friend requests received, against the stub server: accepting one makes the two friends,
 * refusing one does not, and either way the request leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationReviewActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is ten seconds of wall clock. Each pass idles the main looper so callbacks
        // posted from io threads run, then sleeps 20 ms to let those threads progress; a condition
        // still false at the deadline fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Measure and layout at 1080 by 1920 are needed because a RecyclerView that was never laid out
     * has no child views. Only the rows that fit in that height are searched.
     */
    private static View row(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void anAcceptedRequestMakesFriendsAndARefusedOneDoesNot() throws Exception {
        // commit writes the sign-in synchronously, so it is stored before buildActivity starts the
        // screen as user 6.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"token-6\",\"user\":{\"user_id\":6}}").commit();
        NotificationReviewActivity activity = Robolectric.buildActivity(NotificationReviewActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // User 6 has two pending requests in the seed, and they arrive asynchronously, so the
        // count is polled instead of read once.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("我是赵一鸣", ((TextView) row(list, "赵一鸣").findViewById(R.id.tv_content)).getText().toString());

        row(list, "赵一鸣").findViewById(R.id.tv_agree).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        // Follow keys read "follower>followed", so accepting must add both 6>4 and 4>6.
        assertTrue(TestServer.server().follows.contains("6>4") && TestServer.server().follows.contains("4>6"));
        // the other tests count on the seed's follows
        TestServer.server().follows.remove("6>4");
        TestServer.server().follows.remove("4>6");

        row(list, "王雨").findViewById(R.id.tv_refuse).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        // Refusing the request must add no follow from 6 to 3.
        assertFalse(TestServer.server().follows.contains("6>3"));
        // No stored application may still target user 6, so both requests have left the server's
        // store and not only the list.
        for (com.google.gson.JsonElement e : TestServer.server().friendApplications) {
            assertTrue(e.getAsJsonObject().get("target").getAsLong() != 6);
        }
    }
}
