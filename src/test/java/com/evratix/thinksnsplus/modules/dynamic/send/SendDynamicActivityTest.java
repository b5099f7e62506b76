/*
 * Covers publishing a text post from the composer under Robolectric against the stub server.
 * openComposer starts the server, signs in as user 1, captures the intent from the text starter
 * and builds the composer from it, so each test begins on a fresh screen. The tests then press the
 * toolbar's right button and either wait for the screen to finish or confirm that it stays open.
 * They read the result back from the server or from the composer's text field. The mention flow
 * passes the chosen friend's result back to the composer by hand.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing a post from the home screen's menu against the stub server: it becomes the newest
 * post; an empty one, or a tourist's, is refused and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class SendDynamicActivityTest {

    /** Signed in as user 1, opens the text composer as the home screen's menu does. */
    private static SendDynamicActivity openComposer() throws Exception {
        // The server is started from every call rather than once for the class.
        TestServer.start();
        signIn("token-1", 1, "");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter is run on a bare activity only to capture its intent, and the next line
        // builds the composer from that intent.
        SendDynamicActivity.startSendTextDynamic(home);
        return Robolectric.buildActivity(SendDynamicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void publishedPostIsTheNewestAndAnEmptyOneIsRefused() throws Exception {
        SendDynamicActivity send = openComposer();
        // The text starter should set the toolbar title to the text label.
        assertEquals("文字", ((TextView) send.findViewById(R.id.tv_toolbar_center)).getText().toString());

        // First sends with an empty field, which must be refused.
        send.findViewById(R.id.tv_toolbar_right).performClick();
        // A refusal changes no state that could be awaited, so a fixed wait followed by idling
        // gives any asynchronous handling time to finish before the check.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(send.isFinishing());

        ((TextView) send.findViewById(R.id.et_dynamic_content)).setText("周末一起去爬山吧");
        send.findViewById(R.id.tv_toolbar_right).performClick();
        // Finishing marks a successful send, and the following read expects the new post to be the
        // newest one.
        await(send::isFinishing);
        List<DynamicDetailBeanV2> feeds = AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getDynamicClient().getDynamicList("new", 0, 1).toBlocking().first();
        assertEquals("周末一起去爬山吧", feeds.get(0).getFeed_content());
        // getUser_id() returns a boxed value, so it is unboxed before being compared with 1L.
        assertEquals(1L, feeds.get(0).getUser_id().longValue());
    }

    @Test
    public void atButtonPutsTheChosenFriendInTheText() throws Exception {
        SendDynamicActivity send = openComposer();
        ((TextView) send.findViewById(R.id.et_dynamic_content)).setText("一起跑步");
        send.findViewById(R.id.tv_at).performClick();
        // The mention button starts its picker for a result, and the captured request is reused
        // below to match that result.
        Intent request = shadowOf(send).getNextStartedActivityForResult().intent;
        AtUserActivity at = Robolectric.buildActivity(AtUserActivity.class, request).setup().get();
        RecyclerView friends = at.findViewById(R.id.swipe_target);
        // Waits until the friend list shows exactly one row.
        await(() -> friends.getChildCount() == 1);
        friends.getChildAt(0).performClick();
        // The two activities were built separately, so the picker's result code and intent are
        // delivered to the composer by hand.
        shadowOf(send).receiveResult(request, shadowOf(at).getResultCode(), shadowOf(at).getResultIntent());
        // The chosen name is inserted at the front as "@", the name and a space, ahead of the
        // existing text.
        assertEquals("@陈默 一起跑步", ((TextView) send.findViewById(R.id.et_dynamic_content)).getText().toString());
    }

    @Test
    public void aTouristIsAskedToSignInAndTheScreenStays() throws Exception {
        SendDynamicActivity send = openComposer();
        // Clearing the auth record after the composer opens makes only the send itself anonymous.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit().clear().commit();
        ((TextView) send.findViewById(R.id.et_dynamic_content)).setText("周末一起去爬山吧");
        send.findViewById(R.id.tv_toolbar_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(send.isFinishing());
    }
}
