package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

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
 * The mine tab against the stub server: the signed-in user and the counts the server computes.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static MineFragment openAs(String token, long userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"" + token + "\",\"user\":{\"user_id\":" + userId + "}}")
                .commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = MineFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(MineFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSignedInUserWithTheCountsOfTheServer() throws Exception {
        MineFragment fragment = openAs("token-1", 1);
        long end = System.currentTimeMillis() + 10_000;
        while (text(fragment, R.id.tv_user_name).isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("林晓", text(fragment, R.id.tv_user_name));
        assertEquals("团队发起人", text(fragment, R.id.tv_user_signature));
        // user 1 is followed by 2, 4 and 6, follows 2 and 3, and 2 follows back
        assertEquals("3", text(fragment, R.id.tv_fans_count));
        assertEquals("2", text(fragment, R.id.tv_follow_count));
        assertEquals("1", text(fragment, R.id.tv_friends_count));
    }
}
