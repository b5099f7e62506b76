/*
 * Hosts MineFragment alone in a bare FragmentActivity after writing a sign-in to shared
 * preferences, and checks what it shows against TestServer. Values read before the looper idles
 * are what the local store held. awaitName pumps the looper until the server's reply has replaced
 * the shown name, and the counts are read only after that. One test seeds the local store first to
 * show the order: stored user, then server user, then write-back.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;
import com.evratix.thinksnsplus.modules.team.MyTeamActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab against the stub server: the signed-in user and the counts the server computes,
 * shown first as stored on the device; the team entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static MineFragment openAs(String token, long userId) {
        // The auth JSON is built from token and userId, e.g. token-1 and 1 give
        // {"token":"token-1","user":{"user_id":1}}; commit stores it before the fragment starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"" + token + "\",\"user\":{\"user_id\":" + userId + "}}")
                .commit();
        // A bare host keeps the launcher out of the test; commitNow attaches the fragment
        // synchronously, so its view exists when this returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = MineFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(MineFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the name shows; the server's reply arrives from an io thread. */
    private static void awaitName(MineFragment fragment, String name) throws InterruptedException {
        // The wait lasts up to ten seconds and idles the looper every 20 ms; a name that never
        // arrives fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!name.equals(text(fragment, R.id.tv_user_name))) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsTheSignedInUserWithTheCountsOfTheServer() throws Exception {
        MineFragment fragment = openAs("token-1", 1);
        awaitName(fragment, "林晓");
        assertEquals("团队发起人", text(fragment, R.id.tv_user_signature));
        // user 1 is followed by 2, 4 and 6, follows 2 and 3, and 2 follows back
        assertEquals("3", text(fragment, R.id.tv_fans_count));
        // User 1 follows 2 and 3, so the follow count is 2; only 2 follows back, so there is 1
        // friend.
        assertEquals("2", text(fragment, R.id.tv_follow_count));
        assertEquals("1", text(fragment, R.id.tv_friends_count));
    }

    @Test
    public void showsTheStoredUserFirstAndStoresWhatTheServerSends() throws Exception {
        UserInfoLocalSource local = new UserInfoLocalSource(RuntimeEnvironment.getApplication());
        UserInfoBean stored = new UserInfoBean();
        stored.setUser_id(1L);
        stored.setName("旧名字");
        // A stale name for user 1 is written to the local store before the fragment opens.
        local.insertOrReplace(stored);

        MineFragment fragment = openAs("token-1", 1);
        // This is read before the looper idles, so it shows the stored record, not the server's
        // reply.
        assertEquals("旧名字", text(fragment, R.id.tv_user_name));
        awaitName(fragment, "林晓");
        // The server's reply is also written back, replacing the stale name in the local store.
        assertEquals("林晓", local.getUserInfoById(1L).getName());
    }

    @Test
    public void teamEntryOpensMyTeam() {
        MineFragment fragment = openAs("token-1", 1);
        // The team entry starts MyTeamActivity at once, with no server round trip.
        fragment.getView().findViewById(R.id.tv_team).performClick();
        assertEquals(MyTeamActivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
