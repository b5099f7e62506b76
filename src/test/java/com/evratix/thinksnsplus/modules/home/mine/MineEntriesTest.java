/*
 * Exercises every entry of the launcher's mine tab through the real HomeActivity while signed in
 * as a seeded user. openMine signs in, opens the tab and waits for its server counts. tap clicks
 * an entry and pops the intent it started, and open builds that screen so its list fragment can be
 * inspected. The tests share TestServer's stores with other test classes, so they only add follows
 * or collects that no other assertion counts against.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.container.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.chatgrouplist.ChatGroupListFragment;
import com.evratix.thinksnsplus.modules.home.message.friend.FriendFragment;
import com.evratix.thinksnsplus.modules.home.mine.collect.MyCollectionActivity;
import com.evratix.thinksnsplus.modules.home.mine.follow.FollowFansActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.MyFriendsActivity;
import com.evratix.thinksnsplus.modules.home.mine.group.MyGroupActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The entries of the launcher's mine tab against the stub server: the lists they open, publish,
 * check-in, sign-out, the header's counts and badges, and the entries that are not open.
 */
@RunWith(RobolectricTestRunner.class)
public class MineEntriesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The launcher's mine tab, once its counts came from the server. */
    private static MineFragment openMine(Intent intent) throws InterruptedException {
        // The intent passes through to the activity, so a caller can reuse the launcher intent
        // produced by sign-out.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        home.findViewById(R.id.tv_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mine tab is a child of the home activity's first fragment, so it is looked up by
        // type in that child manager; get() throws if no MineFragment is present.
        MineFragment mine = (MineFragment) home.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get();
        // The collect count is awaited only when a login is stored; without one the wait is
        // skipped and the tab is returned as it is.
        if (AppApplication.getCurrentLoginAuth() != null) {
            await(() -> text(mine, R.id.tv_collect_count).length() > 0);
        }
        // the start's other answers about the user land too, as a user's tap would follow them
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return mine;
    }

    private static MineFragment openMine(long userId) throws InterruptedException {
        // Tokens follow the pattern "token-" plus the id, so user 6 signs in as token-6.
        signIn("token-" + userId, userId, "");
        return openMine(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Taps the entry; the screen it starts, or null. */
    private static Intent tap(MineFragment mine, int id) {
        // Idling after the click lets work the click posted to the main looper run before the
        // started intent is read.
        mine.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap reads only the screen
        // that this tap started, or null if it started none.
        return shadowOf(mine.getActivity()).getNextStartedActivity();
    }

    /** Starts the screen of the intent and gives its fragment. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F open(Intent intent) {
        // The activity class is taken from the intent's component, so any screen an entry starts
        // is built with that entry's own extras.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                (Class<? extends Activity>) classOf(intent), intent).setup().get();
        // The fragment must sit in fl_fragment_container; if no fragment sits there, the result is
        // null.
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test as an assertion instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static boolean shows(Fragment fragment, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searching the whole window also finds text outside the fragment, such as a snackbar. A
        // view matches when its text contains the given string.
        fragment.getActivity().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static String names(List<UserInfoBean> users) {
        // Names are joined in list order, so a comparison such as "陈默,王雨" also checks the order.
        return users.stream().map(UserInfoBean::getName).collect(Collectors.joining(","));
    }

    /**
     * position indexes the laid-out children, which matches the data index only while the list is
     * unscrolled; getChildAt gives null past the last child shown.
     */
    private static View row(TSListFragment<?, ?> list, int position) {
        RecyclerView rows = list.getView().findViewById(R.id.swipe_target);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(position);
    }

    @Test
    public void fansListShowsTheFollowersAndMarksThemSeen() throws Exception {
        MineFragment mine = openMine(1);
        // followed by 2, 4 and 6, none seen yet
        assertEquals("3", text(mine, R.id.bv_fans_new_count));
        // The intent from the tap is consumed here, and open builds the fans list from it.
        TSListFragment<?, UserInfoBean> fans = open(tap(mine, R.id.ll_fans_container));
        await(() -> fans.getListDatas().size() == 3);
        assertEquals("陈默,赵一鸣,周远", names(fans.getListDatas()));
        assertEquals("粉丝", text(fans, R.id.tv_toolbar_center));
        // Reopening the tab shows the new-fans badge gone, because viewing the list marked all
        // three followers as seen on the server.
        assertEquals(View.GONE, openMine(1).getView().findViewById(R.id.bv_fans_new_count).getVisibility());
    }

    @Test
    public void followListFollowsAndOpensThePersonalPage() throws Exception {
        TSListFragment<?, UserInfoBean> follows = open(tap(openMine(1), R.id.ll_follow_container));
        await(() -> follows.getListDatas().size() == 2);
        assertEquals("陈默,王雨", names(follows.getListDatas()));
        // The second followed user is already followed, so clicking its follow button unfollows,
        // and the test waits until the server drops 1>3.
        row(follows, 1).findViewById(R.id.iv_user_follow).performClick();
        await(() -> !TestServer.server().follows.contains("1>3"));
        // A tap on the row itself, outside the button, starts the personal page.
        row(follows, 0).performClick();
        assertEquals(PersonalCenterActivity.class, classOf(shadowOf(follows.getActivity()).getNextStartedActivity()));
    }

    @Test
    public void friendsEntryShowsTheFriendList() throws Exception {
        Intent intent = tap(openMine(1), R.id.ll_friends_container);
        assertEquals(MyFriendsActivity.class, classOf(intent));
        FriendFragment friends = open(intent);
        // Friends come in groups, so every group's members are flattened before the name is
        // searched.
        await(() -> friends.getListDatas().stream().flatMap(g -> g.getFriends().stream())
                .anyMatch(f -> f.getUser_info().getName().equals("陈默")));
    }

    @Test
    public void myGroupsListsTheGroupsAndOpensTheGroupChat() throws Exception {
        Intent intent = tap(openMine(1), R.id.bt_my_group);
        assertEquals(MyGroupActivity.class, classOf(intent));
        ChatGroupListFragment groups = open(intent);
        // user 1 is in the seed's hiking group
        await(() -> groups.getListDatas().stream().anyMatch(g -> g.getName().equals("周末爬山群")));
        // The row to click is the group's index in the loaded data, looked up by name.
        row(groups, groups.getListDatas().indexOf(groups.getListDatas().stream()
                .filter(g -> g.getName().equals("周末爬山群")).findFirst().get())).performClick();
        // The started chat carries the group's chat id as a string extra.
        assertEquals("1001", shadowOf(groups.getActivity()).getNextStartedActivity().getStringExtra(ChatActivity.BUNDLE_CHAT_ID));
    }

    @Test
    public void publishOpensTheTextPost() throws Exception {
        assertEquals(SendDynamicActivity.class, classOf(tap(openMine(1), R.id.tv_publish)));
    }

    @Test
    public void collectionsListTheCollectedPosts() throws Exception {
        // Added before the tab opens, so the collect count already includes it; 1>2 means user 1
        // collected post 2.
        TestServer.server().collects.add("1>2");
        MineFragment mine = openMine(1);
        // This tap's intent is consumed here, so the next tap reads only its own.
        assertEquals(MyCollectionActivity.class, classOf(tap(mine, R.id.ll_collect_container)));
        // bt_collect is a second entry on the same tab, and its screen's fragment lists the
        // collected posts.
        DynamicFragment collected = open(tap(mine, R.id.bt_collect));
        await(() -> collected.getListDatas().size() == 1);
        assertEquals(2L, (long) collected.getListDatas().get(0).getId());
    }

    @Test
    public void signOutReturnsToTheLauncherAsATourist() throws Exception {
        Intent home = tap(openMine(2), R.id.bt_exit);
        assertEquals(HomeActivity.class, classOf(home));
        // FLAG_ACTIVITY_CLEAR_TASK makes the new launcher replace the existing task instead of
        // stacking on top of it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(AppApplication.getCurrentLoginAuth());
        // Sign-out also removes user 2's stored record from the local database.
        assertNull(new UserInfoLocalSource(RuntimeEnvironment.getApplication()).getUserInfoById(2));
        // the tourist checks apply
        MineFragment tourist = openMine(home);
        // Loading the tab with no login must not show the network error.
        assertFalse(shows(tourist, "网络异常，请检查网络"));
        assertTrue(tourist.presenter.handleTouristControl());
    }

    @Test
    public void checkInAddsThePointsOnceADay() throws Exception {
        MineFragment mine = openMine(2);
        // User 2 starts with 35 points; a check-in adds 5, making 40.
        assertEquals("35", text(mine, R.id.tv_integration_count));
        tap(mine, R.id.tv_check_in);
        await(() -> shows(mine, "签到成功，获得 5 积分"));
        assertEquals("40", text(mine, R.id.tv_integration_count));
        // A second check-in on the same day is refused, and the count stays at 40.
        tap(mine, R.id.tv_check_in);
        await(() -> shows(mine, "今天已经签到过了"));
        assertEquals("40", text(mine, R.id.tv_integration_count));
    }

    @Test
    public void headerShowsCollectionsNewFansAndFriendRequests() throws Exception {
        // 6>1 is user 6 collecting post 1 and 5>6 is user 5 following user 6, so each count is 1.
        TestServer.server().collects.add("6>1");
        TestServer.server().follows.add("5>6");
        MineFragment mine = openMine(6);
        assertEquals("1", text(mine, R.id.tv_collect_count));
        assertEquals("1", text(mine, R.id.bv_fans_new_count));
        // the seed's requests from 3 and 4
        assertEquals("2", text(mine, R.id.bv_friends_new_count));
        // The friend-request badge is both set to 2 and visible.
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.bv_friends_new_count).getVisibility());
    }

    @Test
    public void entriesWithoutAScreenSayTheyAreNotOpen() throws Exception {
        // None of these entries starts a screen; each one shows the not-open message instead.
        MineFragment mine = openMine(1);
        for (int id : new int[]{R.id.bt_wallet, R.id.ll_wallet_container, R.id.bt_music, R.id.bt_draft_box,
                R.id.tv_act, R.id.bt_my_qa}) {
            assertNull(tap(mine, id));
            await(() -> shows(mine, "暂未开放"));
            // The snackbar is dismissed and its absence awaited, so the next entry's message
            // cannot be mistaken for this one's.
            mine.dismissSnackBar();
            await(() -> !shows(mine, "暂未开放"));
        }
    }
}
