/*
 * Robolectric test of the base list fragment's paging, run against the stub server through the
 * "all" tab of My team. signIn writes the auth token that the server checks, and await turns the
 * main looper until the replies from io threads have been delivered. Each test starts from the
 * first page that openFirstPage waited for. It then drives onRefresh and onLoadMore and checks the
 * rows, the page number and the empty view.
 */
package com.evratix.baseproject.base;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.team.MyTeamActivity;
import com.evratix.thinksnsplus.modules.team.MyTeamFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list rules, through the first tab of My team against the stub server: a refresh replaces
 * the rows, a further page is appended, and a failed load leaves the rows as they were.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class TSListFragmentTest {
    private MyTeamFragment mList;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server starts once for the whole class, before any activity is built.
        TestServer.start();
    }

    /**
     * Stores the auth JSON of user 1 with the given token under the key the app reads, so later
     * requests carry that token.
     */
    private static void signIn(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"" + token + "\",\"user\":{\"user_id\":1}}")
                .commit();
    }

    /** Runs the main looper until the condition holds; the replies arrive from io threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds, running the main looper each time so posted
        // callbacks are delivered; a timeout fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static List<Long> ids(List<UserInfoBean> users) {
        List<Long> ids = new ArrayList<>();
        for (UserInfoBean user : users) {
            ids.add(user.getUser_id());
        }
        return ids;
    }

    /** Opens My team as user 1 and waits for the first page of the "all" tab. */
    @Before
    public void openFirstPage() throws Exception {
        signIn("token-1");
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's first fragment holds the tabs as its children; the tab whose team type is
        // "all" is the list under test.
        Fragment pager = activity.getSupportFragmentManager().getFragments().get(0);
        for (Fragment tab : pager.getChildFragmentManager().getFragments()) {
            if ("all".equals(((MyTeamFragment) tab).getTeamType())) {
                mList = (MyTeamFragment) tab;
            }
        }
        // The first page is loaded once rows are present and the refresh indicator has stopped.
        await(() -> !mList.getListDatas().isEmpty() && !mList.mRefreshlayout.isRefreshing());
    }

    /** A pull to refresh, as the refresh layout starts it. */
    private void pullToRefresh() throws InterruptedException {
        // The indicator is set first, as a real pull would set it; otherwise the await below would
        // see it already off and return before the reply arrives.
        mList.mRefreshlayout.setRefreshing(true);
        mList.onRefresh();
        await(() -> !mList.mRefreshlayout.isRefreshing());
    }

    @Test
    public void refreshReplacesTheRowsAndAFurtherPageIsAppended() throws Exception {
        List<Long> firstPage = ids(mList.getListDatas());
        // The stub's first page has four users.
        assertEquals(4, firstPage.size());

        pullToRefresh();
        assertEquals(firstPage, ids(mList.getListDatas()));
        // A refresh resets the page to the first page and replaces the rows with the same four
        // users rather than appending them.
        assertEquals(TSListFragment.DEFAULT_ONE_PAGE, mList.getPage());

        mList.onLoadMore();
        // onLoadMore raises the page at once, before the reply arrives.
        assertEquals(2, mList.getPage());
        await(() -> mList.getListDatas().size() == 8);
        List<Long> both = new ArrayList<>(firstPage);
        // The stub returns the same users for page two, so the appended list is the first page
        // twice, eight rows in all.
        both.addAll(firstPage);
        assertEquals(both, ids(mList.getListDatas()));
        assertEquals(View.GONE, mList.getView().findViewById(R.id.iv_empty).getVisibility());
    }

    @Test
    public void aFailedLoadKeepsTheRows() throws Exception {
        List<Long> shown = ids(mList.getListDatas());
        // The stub does not accept this token, so every later load fails.
        signIn("token-unknown");

        pullToRefresh();
        // The failed refresh leaves the old rows in place and does not show the empty view.
        assertEquals(shown, ids(mList.getListDatas()));
        assertEquals(View.GONE, mList.getView().findViewById(R.id.iv_empty).getVisibility());

        mList.onLoadMore();
        // After a failed load more, the page falls back to the first page and the rows stay as
        // they were.
        await(() -> mList.getPage() == TSListFragment.DEFAULT_ONE_PAGE);
        assertEquals(shown, ids(mList.getListDatas()));
    }
}
