/*
 * Seeds the local store with user 6 at friends setting 0, opens the privacy screen and checks that
 * it starts on the anyone button. It then clicks the nobody button. Afterwards both the store and
 * the current-user client report 2, so in this data 0 shows as anyone and 2 as nobody.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import android.widget.RadioButton;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;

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
import static org.junit.Assert.assertTrue;

/**
 * Who may add the user as a friend: shown as stored, changed on the server and in the store.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPrivacyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void choosingNobodyIsSavedOnTheServerAndStored() throws Exception {
        signIn("token-6", 6, "");
        UserInfoLocalSource local = new UserInfoLocalSource(RuntimeEnvironment.getApplication());
        UserInfoBean stored = new UserInfoBean();
        stored.setUser_id(6L);
        stored.setFriends_set(0);
        // The screen reads its starting choice from this row, so the row is written before the
        // activity is built. insertOrReplace overwrites any row for id 6 left by an earlier test.
        local.insertOrReplace(stored);

        SettingPrivacyActivity activity = Robolectric.buildActivity(SettingPrivacyActivity.class).setup().get();
        RadioButton nobody = activity.findViewById(R.id.rb_add_nobody);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_add_anyone)).isChecked());
        nobody.performClick();
        // Waits through the main looper until the button shows as checked before reading either
        // stored value.
        await(nobody::isChecked);
        // Reads back id 6, the signed-in user, so the update is checked on the same row that was
        // seeded above.
        assertEquals(2, local.getUserInfoById(6L).getFriends_set());
        assertEquals(2, AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient()
                .getCurrentLoginUserInfo().toBlocking().first().getFriends_set());
        // back as seeded, for the other tests on this server
        RadioButton anyone = activity.findViewById(R.id.rb_add_anyone);
        anyone.performClick();
        await(anyone::isChecked);
    }
}
