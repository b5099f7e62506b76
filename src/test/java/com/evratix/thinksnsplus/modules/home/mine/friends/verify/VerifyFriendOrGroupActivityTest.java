/*
 * Sends a friend request with a reason from the verify screen as user 1 and waits until
 * TestServer's store holds it. The screen is started through its own static starter, and the
 * intent it queues builds the activity. stored scans the server's applications for an exact match
 * of sender, target and reason. The test then polls it while idling the main looper, because the
 * request leaves on another thread.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.TestServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A friend request with a reason, from the verify screen to the stub server's store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class VerifyFriendOrGroupActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * user_id is the sender and target the receiver; only an exact match of all three fields
     * counts, so an earlier request without this reason is not enough.
     */
    private static boolean stored(long from, long to, String reason) {
        for (JsonElement e : TestServer.server().friendApplications) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsLong() == from && a.get("target").getAsLong() == to
                    && a.get("reason").getAsString().equals(reason)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void submitSendsTheRequestWithItsReason() throws Exception {
        // The sign-in as user 1 is committed before any screen starts, so the request goes out as
        // user 1.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"token-1\",\"user\":{\"user_id\":1}}").commit();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The target id is passed as a string, "3", the way callers start this screen; the intent
        // it queued on the host builds the real activity.
        VerifyFriendOrGroupActivity.startVerifyActivity(from, "3");
        Intent intent = shadowOf(from).getNextStartedActivity();
        VerifyFriendOrGroupActivity activity = Robolectric.buildActivity(VerifyFriendOrGroupActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_reason)).setText("我是林晓");
        activity.findViewById(R.id.bt_submit).performClick();
        // The loop polls for up to ten seconds, idling the main looper every 20 ms so that the
        // submit's callbacks run.
        long end = System.currentTimeMillis() + 10_000;
        while (!stored(1, 3, "我是林晓")) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
