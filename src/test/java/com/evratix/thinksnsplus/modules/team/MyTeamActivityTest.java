/*
 * Drives MyTeamActivity against the test server. It has three tabs, all, direct and recomm, and
 * each is a MyTeamFragment found by its team type. Sign-in is simulated by writing an auth JSON
 * into shared preferences before the activity is built; clearing them instead gives a tourist.
 * Replies come on io threads, so every check first spins the main looper through await. Row names
 * are read only after a forced layout, because a RecyclerView in a test has no children until it
 * is measured and laid out.
 */
package com.evratix.thinksnsplus.modules.team;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.team.invite.InviteShareActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My team against the stub server: each tab asks for its own type, and a user without a team
 * gets the empty view with the invite button, and so does a tourist, whom the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static void signIn(String token, long userId) {
        // Writes only the token and the user id into the auth preference as JSON. commit is used
        // rather than apply so the value is written synchronously before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"" + token + "\",\"user\":{\"user_id\":" + userId + "}}")
                .commit();
    }

    /** Runs the main looper until the condition holds; the replies arrive from io threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is ten seconds after the call. Each pass idles the looper, then sleeps 20
        // ms so the io threads can deliver.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // A condition that is already true returns at once without idling; otherwise the test
            // fails with timed out once a check finds the deadline passed.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static MyTeamFragment tab(MyTeamActivity activity, int position) throws InterruptedException {
        ((ViewPager) activity.findViewById(R.id.vp_fragment)).setCurrentItem(position);
        // Changing the page only posts work; idling lets the pager create the chosen tab's
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // Fragment 0 of the activity holds the pager, and the tab fragments are its child
        // fragments, not the activity's own.
        Fragment pager = activity.getSupportFragmentManager().getFragments().get(0);
        // Position maps to type by index: 0 all, 1 direct, 2 recomm. Several tabs may be alive at
        // once, so the match is made by type, not by order.
        String type = Arrays.asList("all", "direct", "recomm").get(position);
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (type.equals(((MyTeamFragment) f).getTeamType())) {
                return (MyTeamFragment) f;
            }
        }
        // Reached when no live child has that type, for example when the pager has not created
        // that tab.
        throw new AssertionError("no tab " + type);
    }

    /** The names on the rows the list shows. */
    private static List<String> shownNames(MyTeamFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        // Gives the list a fixed 1080 by 1920 size so that layout binds rows. Only rows that fit
        // become children and are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row is expected to hold a tv_name TextView; a row without one would throw
            // here.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void eachTabShowsTheMembersOfItsType() throws Exception {
        signIn("token-1", 1);
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        // Entry i is the expected list for tab i. The all tab is the direct members followed by
        // the recomm ones, in that order.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("陈默", "王雨", "赵一鸣", "孙小美"),
                Arrays.asList("陈默", "王雨"),
                Arrays.asList("赵一鸣", "孙小美"));
        for (int position = 0; position < 3; position++) {
            MyTeamFragment fragment = tab(activity, position);
            // Waits on the data, not the views, since rows only appear once shownNames lays out
            // the list.
            await(() -> !fragment.getListDatas().isEmpty());
            assertEquals(expected.get(position), shownNames(fragment));
            // While the team has members, the invite button is INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, fragment.getView().findViewById(R.id.bt_invite).getVisibility());
        }
    }

    @Test
    public void emptyTeamShowsTheEmptyViewAndTheInviteButton() throws Exception {
        signIn("token-6", 6);
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        MyTeamFragment fragment = tab(activity, 0);
        View invite = fragment.getView().findViewById(R.id.bt_invite);
        // User 6 has no team, so the reply leaves no data, and the button turns VISIBLE together
        // with the empty image.
        await(() -> invite.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.iv_empty).getVisibility());
        assertTrue(shownNames(fragment).isEmpty());

        invite.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click only records the intent; its component name shows which screen would open.
        assertEquals(InviteShareActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberTapOpensThePersonalPage() throws Exception {
        signIn("token-1", 1);
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        MyTeamFragment fragment = tab(activity, 1);
        await(() -> !fragment.getListDatas().isEmpty());
        // Called only for its layout side effect: the list has no child to click until it has been
        // laid out.
        shownNames(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        // Child 0 is the first direct member, the one whose name and counts are checked on the
        // personal page below.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());

        // The personal page is built from the recorded intent, so the user id that the row put
        // into it decides which user loads.
        PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("陈默", ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("喜欢跑步", ((TextView) page.findViewById(R.id.tv_user_intro)).getText().toString());
        // user 2 is followed by 1 and 5, and follows 1
        assertEquals("粉丝 2", ((TextView) page.findViewById(R.id.tv_user_fans)).getText().toString());
        assertEquals("关注 1", ((TextView) page.findViewById(R.id.tv_user_follow)).getText().toString());
    }

    @Test
    public void touristGetsTheEmptyView() throws Exception {
        // Clearing the auth preference leaves no token, and that is what makes the following
        // requests a tourist's.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .clear().commit();
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        MyTeamFragment fragment = tab(activity, 0);
        View empty = fragment.getView().findViewById(R.id.iv_empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(fragment.getListDatas().isEmpty());
    }
}
