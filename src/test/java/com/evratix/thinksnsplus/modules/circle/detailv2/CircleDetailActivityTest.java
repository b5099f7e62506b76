/*
 * Opens a community page the way the app does, through
 * CircleDetailActivity.startCircleDetailActivity from a plain host activity. It then builds the
 * intent that call started and polls until the page shows the community fetched from TestServer.
 * Its own await drains the main looper between checks.
 */
package com.evratix.thinksnsplus.modules.circle.detailv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evratix.thinksnsplus.base.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A community's page (opened from the home feed) against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class CircleDetailActivityTest {

    /**
     * Polls for up to 10 seconds, idling the main looper so posted UI callbacks run and sleeping
     * 20 ms between checks; on expiry it fails with "timed out".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void communityPageShowsTheCommunity() throws Exception {
        TestServer.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CircleDetailActivity.startCircleDetailActivity(host, 2L);
        // The factory only records the intent on the host's shadow, so the test builds the
        // activity from it, with whatever extras the factory set for id 2.
        Intent intent = shadowOf(host).getNextStartedActivity();
        CircleDetailActivity activity = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(com.evratix.thinksnsplus.R.id.tv_circle_name);
        // The name appears only after the server's response is bound, so it is polled rather than
        // asserted at once.
        await(() -> "摄影交流".equals(name.getText().toString()));
        assertEquals("paid", ((TextView) activity.findViewById(com.evratix.thinksnsplus.R.id.tv_circle_mode)).getText().toString());
    }
}
