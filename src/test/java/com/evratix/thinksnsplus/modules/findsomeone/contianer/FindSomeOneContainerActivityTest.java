/*
 * Tests the people-nearby screen under Robolectric against the stub server, signed in as user 6 at
 * a fixed location. Before each test, the auth record and the amap.location latitude and longitude
 * system properties are set, and the properties are cleared afterwards. openNearby captures the
 * intent from the starter helper, builds the container, waits for the adapter to have items and
 * lays the list out. The tests read the rows' names, toggle follow and check the server after each
 * tap. They also add a local row whose add button should open the verify screen.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListFragment;
import com.evratix.thinksnsplus.modules.home.mine.friends.verify.VerifyFriendOrGroupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * People nearby (the feed's "more" of its nearby row) against the stub server: those within
 * 100 km of the location, nearest first; a row's follow button follows on the server, and adding
 * a user who asks for verification opens the verify screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class FindSomeOneContainerActivityTest {

    /**
     * Polls the condition, idling the main looper and sleeping 20 ms between checks, and fails
     * with "timed out" after ten seconds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Measures the list at exactly 1080 by 1920 pixels and lays it out, so that its rows are
     * bound. It is called again after each change so that the rebound rows are read.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Fetches the one user by id and answers whether user 6 follows them. It blocks until the
     * server answers and reads only the first entry of the result.
     */
    private static boolean followedOnServer(long userId) {
        ServiceManager serviceManager = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
        return serviceManager.getUserInfoClient().getBatchSpecifiedUserInfo(String.valueOf(userId), null)
                .toBlocking().first().get(0).isFollower();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void signInAndLocate() {
        // The auth record for user 6 is written before each test, so every test is signed in as
        // the same user.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"token-6\",\"user\":{\"user_id\":6}}").commit();
        // The coordinates are passed as the strings "30.27" and "120.15".
        System.setProperty("amap.location.latitude", "30.27");
        System.setProperty("amap.location.longitude", "120.15");
    }

    @After
    public void clearLocation() {
        // The properties are cleared after each test so they do not carry over into other test
        // classes.
        System.clearProperty("amap.location.latitude");
        System.clearProperty("amap.location.longitude");
    }

    private static FindSomeOneContainerActivity openNearby() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter is run on a bare activity only to capture its intent, which the next line
        // uses to build the container.
        FindSomeOneContainerActivity.startFindSomeOneContainerActivity(host, 3);
        FindSomeOneContainerActivity activity = Robolectric.buildActivity(FindSomeOneContainerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // The adapter is filled asynchronously, so the test waits on its item count before laying
        // the list out.
        await(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        return activity;
    }

    @Test
    public void listsThePeopleNearbyNearestFirstAndFollows() throws Exception {
        RecyclerView list = openNearby().findViewById(R.id.swipe_target);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // Exactly three users are expected, in this order.
        assertEquals(Arrays.asList("林晓", "陈默", "孙小美"), names);

        // the row follow button turns following 孙小美 over on the server, a second tap back
        boolean followed = followedOnServer(5);
        list.getChildAt(2).findViewById(R.id.iv_user_follow).performClick();
        await(() -> followedOnServer(5) != followed);
        // The list is laid out again so that the third row is rebound before its check box is
        // read.
        layout(list);
        assertEquals(!followed, ((CheckBox) list.getChildAt(2).findViewById(R.id.iv_user_follow)).isChecked());
        // A second tap must bring the server back to the state it started from.
        list.getChildAt(2).findViewById(R.id.iv_user_follow).performClick();
        await(() -> followedOnServer(5) == followed);
    }

    /** A row that still says anyone may add the user, whom the server says asks for verification. */
    @Test
    public void addingAUserWhoAsksForVerificationOpensTheVerifyScreen() throws Exception {
        FindSomeOneContainerActivity activity = openNearby();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        FindSomeOneListFragment fragment = (FindSomeOneListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The bean has only the id 3 and an empty extra, so the row is bound from these local
        // defaults.
        UserInfoBean wang = new UserInfoBean();
        wang.setUser_id(3L);
        wang.setExtra(new UserInfoBean.UserInfoExtraBean());
        fragment.getListDatas().add(wang);
        // Rebinds the adapter so that the added bean becomes the fourth row, at index 3.
        fragment.refreshData();
        layout(list);
        list.getChildAt(3).findViewById(R.id.tv_user_friend).performClick();
        // peekNextStartedActivity leaves the intent queued, so it can be polled.
        // getNextStartedActivity then removes it and checks its class.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(VerifyFriendOrGroupActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
