/*
 * Opens the @-user screen signed in as user 1 and drives its search. The list first holds one
 * friend. Searching a name that matches only a followed user who is not a friend empties it.
 * Searching the friend's name gives one row, and clicking that row finishes the activity with the
 * chosen user as a serializable result. await from MyCertificationTest runs the main looper while
 * the server's replies arrive.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The @ user list against the stub server: friends found by name, the chosen one returned.
 */
@RunWith(RobolectricTestRunner.class)
public class AtUserTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void searchesFriendsByNameAndReturnsTheChosenOne() throws Exception {
        signIn("token-1", 1, "");
        AtUserActivity activity = Robolectric.buildActivity(AtUserActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        EditText search = activity.findViewById(R.id.et_search);
        // The first load shows the single friend before any search is made.
        await(() -> list.getAdapter().getItemCount() == 1);
        search.setText("王"); // 王雨 is followed, not a friend
        // The search runs on the editor's search action, not on text change, so setText alone
        // would not filter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getItemCount() == 0);
        search.setText("陈");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The child count is checked as well, so the row exists as a view before it is clicked.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        // The click finishes the screen with RESULT_OK, and the user is stored under RESULT_USER.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        UserInfoBean chosen = (UserInfoBean) shadowOf(activity).getResultIntent().getSerializableExtra(AtUserActivity.RESULT_USER);
        assertEquals("陈默", chosen.getName());
    }
}
