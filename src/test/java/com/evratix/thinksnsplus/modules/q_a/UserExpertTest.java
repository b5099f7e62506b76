/*
 * Signs in as user 1 and opens the Q&A page of user 4. It waits until the name arrives, then
 * checks the name, the expert status text and the share action. Sharing must start a chooser whose
 * title is built from that name. The sign-in and wait helpers are shared from MyCertificationTest,
 * and the server is started once for the whole class.
 */
package com.evratix.thinksnsplus.modules.q_a;

import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.q_a.expert.UserExpertActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user's Q&A page against the stub server: the user and the expert certification; sharing it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserExpertTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test, before any activity is built, so the first request made
        // during setup already has a server to answer it.
        TestServer.start();
    }

    @Test
    public void showsTheUserAndTheirExpertCertificationAndSharesThePage() throws Exception {
        signIn("token-1", 1, "");
        UserExpertActivity activity = Robolectric.buildActivity(UserExpertActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserExpertActivity.class).putExtra("user_id", 4L)).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // The name is filled asynchronously, so the assertions wait until the view holds any text
        // instead of reading it straight after setup.
        await(() -> name.length() > 0);
        assertEquals("赵一鸣", name.getText().toString());
        assertEquals("已认证专家", ((TextView) activity.findViewById(R.id.tv_expert_status)).getText().toString());

        activity.findViewById(R.id.bt_share).performClick();
        // Robolectric records the started intent instead of running it, so the next started intent
        // is the chooser itself, and its title extra carries the page name.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("赵一鸣的问答主页", chooser.getStringExtra(Intent.EXTRA_TITLE));
    }
}
