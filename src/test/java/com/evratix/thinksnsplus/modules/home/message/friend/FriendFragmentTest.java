/*
 * Exercises the friend screens against the stub server. open() hosts a FriendFragment in a bare
 * activity and waits for its grouped list to load, and friendsIn flattens one named group into a
 * comma-joined string of names. Server state and the static AppApplication.friendDataLoaded flag
 * are shared across the whole run, so the tests tolerate or undo earlier changes. The star test
 * first clears an existing star, and the move test works out which group the friend is in now.
 * Presenter calls and activity starts with extras stand in for the taps and menus a user would go
 * through.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;
import com.evratix.thinksnsplus.modules.home.message.friend.group_manager.FriendGroupManagerActivity;
import com.evratix.thinksnsplus.modules.home.message.friend.star.StarFriendActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The friend list against the stub server: friends by group, star friends, deleting a friend,
 * moving one to another group and adding a group.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * commitNow attaches the fragment's view at once. The await then blocks until the first load
     * puts at least one group in the list, so callers may use get(0). If the server returned no
     * groups, the await would never succeed.
     */
    private static FriendFragment open() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FriendFragment fragment = FriendFragment.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> !fragment.getListDatas().isEmpty());
        return fragment;
    }

    /** The names of the friends in the group of that name, comma-joined. */
    private static String friendsIn(FriendFragment fragment, String group) {
        StringBuilder names = new StringBuilder();
        for (FriendGroupInfoBean g : fragment.getListDatas()) {
            // Groups with another name contribute an empty list, so only the named group's friends
            // are appended. Two groups with the same name would both contribute, and an unknown
            // name gives "".
            for (FriendInfoBean f : g.getName().equals(group) ? g.getFriends() : java.util.Collections.<FriendInfoBean>emptyList()) {
                // The comma is written only once something is in the builder, so two friends give
                // "A,B" and never ",A,B".
                names.append(names.length() > 0 ? "," : "").append(f.getUser_info().getName());
            }
        }
        return names.toString();
    }

    @Test
    public void showsTheFriendsByGroupUnderTheHeader() throws Exception {
        signIn("token-1", 1, "");
        FriendFragment fragment = open();
        // The default group is expected in first place, ahead of any group the user created.
        assertEquals("我的好友", fragment.getListDatas().get(0).getName());
        assertTrue(fragment.getListDatas().stream().anyMatch(g -> g.getName().equals("同事")));
        // Concatenating both groups and comparing the result with one name checks that user 1 has
        // exactly one friend, whichever group holds them; the move test may have changed that
        // group.
        assertTrue((friendsIn(fragment, "我的好友") + friendsIn(fragment, "同事")).equals("陈默"));

        // the header's star entry opens the star friends
        fragment.getView().findViewById(R.id.tv_friend_star).performClick();
        assertEquals(StarFriendActivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
        ExpandableListView list = fragment.getView().findViewById(R.id.lv_list);
        // Exactly one header view is added to the expandable list, the row holding the star entry
        // clicked above.
        assertEquals(1, list.getHeaderViewsCount());
    }

    @Test
    public void aStarredFriendIsListedAmongTheStarFriends() throws Exception {
        signIn("token-1", 1, "");
        FriendFragment fragment = open();
        FriendInfoBean chen = fragment.getListDatas().stream().flatMap(g -> g.getFriends().stream()).findFirst().get();
        // The star survives between tests on the server, so an already starred friend is unstarred
        // first. starOrCancleStarFriend toggles the star, and the awaits watch the same bean
        // object, so the presenter must update it in place.
        if (chen.getIs_star()) {
            fragment.presenter.starOrCancleStarFriend(chen.getUser_info());
            await(() -> !chen.getIs_star());
        }
        fragment.presenter.starOrCancleStarFriend(chen.getUser_info());
        await(chen::getIs_star);

        StarFriendActivity stars = Robolectric.buildActivity(StarFriendActivity.class).setup().get();
        // The star activity's first fragment is a FriendFragment whose list holds the star friends
        // under one group.
        FriendFragment starList = (FriendFragment) stars.getSupportFragmentManager().getFragments().get(0);
        await(() -> !starList.getListDatas().isEmpty());
        assertEquals("陈默", friendsIn(starList, "星标好友"));

        // unmarked there, the friend leaves the star list
        starList.presenter.starOrCancleStarFriend(chen.getUser_info());
        // get(0) is the star group: it stays in the list after the unstar but is left with no
        // friends.
        await(() -> starList.getListDatas().get(0).getFriends().isEmpty());
    }

    @Test
    public void theStarListOpenedBeforeTheFriendsLoadedAsksTheServer() throws Exception {
        signIn("token-1", 1, "");
        // Clearing the flag stands for the friend list not yet loaded. The test passes when the
        // loading view is hidden and the star screen's own request has set the flag again.
        AppApplication.friendDataLoaded = false;
        StarFriendActivity stars = Robolectric.buildActivity(StarFriendActivity.class).setup().get();
        View loading = stars.findViewById(R.id.tv_loading);
        await(() -> loading.getVisibility() == View.GONE);
        assertTrue(AppApplication.friendDataLoaded);
    }

    @Test
    public void aDeletedFriendLeavesTheListAndIsNoLongerFollowed() throws Exception {
        // Follows are stored as "a>b" strings; adding both directions makes users 6 and 4 follow
        // each other, which puts 4 in 6's friend list.
        TestServer.server().follows.add("6>4");
        TestServer.server().follows.add("4>6");
        signIn("token-6", 6, "");
        FriendFragment fragment = open();
        FriendInfoBean zhao = fragment.getListDatas().get(0).getFriends().stream()
                .filter(f -> f.getId() == 4).findFirst().get();
        fragment.presenter.deleteFriend(zhao.getUser_info());
        await(() -> !friendsIn(fragment, "我的好友").contains("赵一鸣"));
        // Deleting a friend must remove both follow directions on the server, not just the row in
        // the list.
        assertFalse(TestServer.server().follows.contains("6>4") || TestServer.server().follows.contains("4>6"));
    }

    @Test
    public void aFriendMovedToAGroupIsListedThere() throws Exception {
        signIn("token-1", 1, "");
        FriendInfoBean chen = open().getListDatas().stream().flatMap(g -> g.getFriends().stream()).findFirst().get();
        // Passing the friend bean under "friend" opens the manager for moving that friend rather
        // than for editing groups.
        Intent move = new Intent(RuntimeEnvironment.getApplication(), FriendGroupManagerActivity.class).putExtra("friend", chen);
        FriendGroupManagerActivity manager = Robolectric.buildActivity(FriendGroupManagerActivity.class, move).setup().get();
        RecyclerView groups = manager.findViewById(R.id.swipe_target);
        // User 1 has two groups, and both must be bound before the rows are laid out and clicked.
        await(() -> groups.getAdapter().getItemCount() == 2);
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        // the group other than the friend's own
        int target = friendsIn(open(), "同事").isEmpty() ? 1 : 0;
        String name = target == 1 ? "同事" : "我的好友";
        groups.getChildAt(target).performClick();
        // The manager finishes itself after the move, so waiting on that means the server has
        // applied the move before the list is reopened.
        await(manager::isFinishing);
        FriendFragment after = open();
        assertEquals("陈默", friendsIn(after, name));
    }

    @Test
    public void aGroupAddedInTheManagerIsListed() throws Exception {
        signIn("token-2", 2, "");
        FriendGroupManagerActivity manager = Robolectric.buildActivity(FriendGroupManagerActivity.class).setup().get();
        RecyclerView groups = manager.findViewById(R.id.swipe_target);
        // User 2 starts with only the default group, so the count rises to 2 once the new group is
        // saved and reloaded.
        await(() -> groups.getAdapter().getItemCount() == 1);
        manager.findViewById(R.id.tv_toolbar_right).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("家人");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The adapter showing two groups means the dialog's name reached the server and the
        // manager's list was refreshed.
        await(() -> groups.getAdapter().getItemCount() == 2);
        // and the friend list shows it
        assertTrue(open().getListDatas().stream().anyMatch(g -> g.getName().equals("家人")));
    }
}
