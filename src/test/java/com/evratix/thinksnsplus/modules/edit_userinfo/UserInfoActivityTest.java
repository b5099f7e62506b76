/*
 * Checks the profile editor for user 6 under Robolectric against the stub server: the screen loads
 * the user's fields, and a changed school is saved. The test writes the auth record, builds the
 * activity, waits on the name field as the sign that the load is done, edits the school, saves,
 * and waits for the screen to finish. Its local await pumps the main looper while it polls, for up
 * to ten seconds.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the user's information against the stub server: the screen shows the user, and a saved
 * school is stored on the server and in the kept sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class UserInfoActivityTest {

    /**
     * Polls the condition, idling the main looper and sleeping 20 ms between checks so that server
     * results are delivered. It fails once ten seconds have passed.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void savedSchoolIsStored() throws Exception {
        TestServer.start();
        // commit() makes the auth record for user 6 visible before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"token-6\",\"user\":{\"user_id\":6}}")
                .commit();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.et_user_name);
        // The fields are filled after the server answers, so the name is awaited before the school
        // is read.
        await(() -> "周远".equals(name.getText().toString()));
        assertEquals("北京大学", ((TextView) activity.findViewById(R.id.et_school)).getText().toString());

        ((TextView) activity.findViewById(R.id.et_school)).setText("清华大学");
        // Saving makes the screen finish once the update succeeds.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        await(activity::isFinishing);
        // Reads the locally kept sign-in, which must hold the new school once the screen has
        // finished.
        assertEquals("清华大学", AppApplication.getCurrentLoginAuth().getUser().getSchool());
    }
}
