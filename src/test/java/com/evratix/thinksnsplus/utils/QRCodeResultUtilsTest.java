/*
 * Feeds scanned strings to QRCodeResultUtils from a bare activity and reads back which screen each
 * string started. handleQrCodeResult returns true for the forms shown here: a redirect to a users
 * path with a numeric id, an h5 room path on the app domain, or an address carrying
 * share_from=invite and a share_id. handleQrCodeResultWithWebAction also opens other web addresses
 * in the web activity, but it still refuses text that is not an address.
 */
package com.evratix.thinksnsplus.utils;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.modules.chat.info.group.GroupInfoActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A scanned code opens the user, the group or, with the web fallback, the page it names.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeResultUtilsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started. Each call takes the intent off Robolectric's
        // list, so the next call only sees what later handler calls started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void opensWhatTheCodeNamesAndRefusesTheRest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(QRCodeResultUtils.handleQrCodeResult(activity, ApiConfig.APP_DOMAIN + "redirect?target=/users/2"));
        assertEquals(PersonalCenterActivity.class.getName(), next(activity));
        assertTrue(QRCodeResultUtils.handleQrCodeResult(activity, ApiConfig.APP_DOMAIN + "h5/room/7?from=qr"));
        assertEquals(GroupInfoActivity.class.getName(), next(activity));
        // The invite form is accepted on any host, not only the app domain.
        assertTrue(QRCodeResultUtils.handleQrCodeResult(activity, "https://x.example/?share_from=invite&share_id=3"));
        assertEquals(PersonalCenterActivity.class.getName(), next(activity));
        // a user id that is no number
        assertFalse(QRCodeResultUtils.handleQrCodeResult(activity, ApiConfig.APP_DOMAIN + "redirect?target=/users/me"));

        assertFalse(QRCodeResultUtils.handleQrCodeResult(activity, "https://x.example/page"));
        assertTrue(QRCodeResultUtils.handleQrCodeResultWithWebAction(activity, "https://x.example/page"));
        assertEquals(CustomWEBActivity.class.getName(), next(activity));
        assertFalse(QRCodeResultUtils.handleQrCodeResultWithWebAction(activity, "plain text"));
        // Null shows that the plain text started nothing. An intent from an earlier refused call
        // would have surfaced at the previous next call instead of the web activity.
        assertNull(next(activity));
    }
}
