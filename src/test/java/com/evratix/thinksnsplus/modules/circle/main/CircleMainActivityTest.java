/*
 * Lists every community in CircleMainActivity against TestServer and checks their names in adapter
 * order. It first waits for the adapter to hold all three, then lays the list out so rows exist as
 * child views, and reads each row's text1.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.base.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * All communities (the feed's "more" of its community row) against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class CircleMainActivityTest {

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
    public void listsAllCommunities() throws Exception {
        TestServer.start();
        CircleMainActivity activity = Robolectric.buildActivity(CircleMainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.evratix.thinksnsplus.R.id.swipe_target);
        // Layout must wait for the data: laid out earlier, the list would create no rows for items
        // still to arrive.
        await(() -> list.getAdapter().getItemCount() == 3);
        // RecyclerView creates child views only on layout, so the list gets an exact 1080x1920
        // size, tall enough that all three rows become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        // Children are read top to bottom, so this also fixes the order in which the server's
        // communities are shown.
        assertEquals(Arrays.asList("杭州跑步圈", "摄影交流", "设计师之家"), names);
    }
}
