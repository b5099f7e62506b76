/*
 * Follows the route to a first password. Signed in as user 2, the mine fragment's settings button
 * opens a dialog list, and its second entry starts InitPasswordActivity. The activity is built
 * from the intent that the fragment's host recorded. It is first given two differing passwords,
 * which must leave it open, and then matching ones, after which it finishes. After that, the
 * current user info from the service manager reports the initial password as set.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setting the first password, opened from 我的 → 设置: refused when the two differ, then set on the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class InitPasswordTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void setsTheFirstPasswordOnceBothAgree() throws Exception {
        signIn("token-2", 2, "");
        // 我的 → 设置 offers the privacy settings and the first password
        FragmentActivity mine = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its settings button already exists
        // when the next line looks it up.
        mine.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow();
        mine.findViewById(R.id.bt_setting).performClick();
        // The dialog appears through the main looper; idling it first is what lets getLatestDialog
        // return it.
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("设置密码", choices.getAdapter().getItem(1));
        // Position 1 is the entry checked just above; the view is null because no row view is
        // needed to report the click.
        choices.performItemClick(null, 1, 1);
        InitPasswordActivity activity = Robolectric.buildActivity(InitPasswordActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.et_password)).setText("secret1");
        ((EditText) activity.findViewById(R.id.et_sure_password)).setText("secret2");
        activity.findViewById(R.id.bt_submit).performClick();
        // A refused submit gives nothing to wait for, so a fixed pause plus one idle lets any
        // async work run before asserting that the activity stayed open.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_sure_password)).setText("secret1");
        activity.findViewById(R.id.bt_submit).performClick();
        await(activity::isFinishing);
        // toBlocking().first() waits for the first user info the client emits, so the flag is read
        // as the client reports it after the change.
        assertTrue(AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient()
                .getCurrentLoginUserInfo().toBlocking().first().getInitial_password());
    }
}
