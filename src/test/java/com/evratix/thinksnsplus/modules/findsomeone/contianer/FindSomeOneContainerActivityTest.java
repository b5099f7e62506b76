package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * People nearby (the feed's "more" of its nearby row) against the stub server: those within
 * 100 km of the location, nearest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class FindSomeOneContainerActivityTest {

    @Test
    public void listsThePeopleNearbyNearestFirst() throws Exception {
        TestServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"token-6\",\"user\":{\"user_id\":6}}").commit();
        System.setProperty("amap.location.latitude", "30.27");
        System.setProperty("amap.location.longitude", "120.15");
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FindSomeOneContainerActivity.startFindSomeOneContainerActivity(host, 3);
            FindSomeOneContainerActivity activity = Robolectric.buildActivity(FindSomeOneContainerActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView list = activity.findViewById(R.id.swipe_target);
            long end = System.currentTimeMillis() + 10_000;
            while (list.getAdapter().getItemCount() == 0) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
            }
            assertEquals(Arrays.asList("林晓", "陈默", "孙小美"), names);
        } finally {
            System.clearProperty("amap.location.latitude");
            System.clearProperty("amap.location.longitude");
        }
    }
}
