/*
 * Tests the friend group manager and the friend load at startup against the stub server. manage()
 * lays out the group RecyclerView, taps a row and picks an entry in the list dialog that the tap
 * opens. The first test uses it to rename and then delete user 1's second group, watching the
 * GroupsFragment's backing list. The second test starts HomeActivity to fill the local friend
 * cache. It then calls FriendPresenterSource directly under another user's token to check that
 * only a group's owner can change it.
 */
package com.evratix.thinksnsplus.modules.home.message.friend.group_manager;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.modules.home.container.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import retrofit2.adapter.rxjava.HttpException;
import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;

/**
 * Friend groups renamed and deleted in the manager (the deleted group's friends go back to the
 * default group), and all the user's friends kept at the start whatever their group.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendGroupManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** Taps the group's row and picks the dialog's item. */
    private static void manage(RecyclerView groups, int row, int item) {
        // getChildAt returns nothing until the list is measured and laid out; the row numbers
        // match the data list, which has no header row.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        // The tap opens an AlertDialog list; the next line clicks entry item, passing it both as
        // position and as id, with a null view.
        groups.getChildAt(row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void aGroupIsRenamedThenDeletedAndItsFriendGoesBackToTheDefaultGroup() throws Exception {
        // user 1's group 同事 holds 陈默
        signIn("token-1", 1, "");
        FriendGroupManagerActivity manager = Robolectric.buildActivity(FriendGroupManagerActivity.class).setup().get();
        List<FriendGroupInfoBean> list = ((FriendGroupManagerActivity.GroupsFragment) manager.getSupportFragmentManager()
                .getFragments().get(0)).getListDatas();
        RecyclerView groups = manager.findViewById(R.id.swipe_target);
        await(() -> list.size() == 2);
        // Row 1 is the user's own group; entry 0 of its dialog opens the rename dialog, and entry
        // 1, used further down, deletes the group.
        manage(groups, 1, 0);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) rename.findViewById(R.id.custom)).getChildAt(0)).setText("同学");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The size check keeps list.get(1) from being read while a reload has briefly shrunk the
        // list.
        await(() -> list.size() == 2 && list.get(1).getName().equals("同学"));

        manage(groups, 1, 1);
        // Only the default group remains, and its first friend must be the one who was in the
        // deleted group.
        await(() -> list.size() == 1);
        assertEquals("陈默", list.get(0).getFriends().get(0).getUser_info().getName());
    }

    @Test
    public void theStartKeepsAllFriendsAndOnlyTheOwnerChangesAGroup() throws Exception {
        signIn("token-1", 1, "");
        // Reset so the await can pass only after HomeActivity's start has loaded the friends
        // again.
        AppApplication.friendDataLoaded = false;
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> AppApplication.friendDataLoaded);
        // Reading the cache directly shows that it holds all of user 1's friends: one entry,
        // although that friend sits in a group other than the default.
        List<FriendInfoBean> friends = new StarFriendSource(AppApplication.getInstance()).getMultiDataFromCache();
        assertEquals(1, friends.size());
        assertEquals("陈默", friends.get(0).getUser_info().getName());

        FriendPresenterSource source = new FriendPresenterSource(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        Object[] got = new Object[1];
        // user 1's group is not user 2's to delete
        signIn("token-2", 2, "");
        // The source is built before user 2 signs in, yet the call must go out under user 2's
        // token; the subscriber stores either the result or the error in got[0].
        source.deleteFriendGroup(1L).subscribe(ok -> got[0] = ok, e -> got[0] = e);
        await(() -> got[0] instanceof HttpException);
        // The server answers 404, so it treats another user's group as one that does not exist
        // rather than deleting it.
        assertEquals(404, ((HttpException) got[0]).code());
    }
}
