package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.PickerResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cover of the personal page against the stub server: on one's own page a tap picks a new
 * cover, uploaded and set; on another user's page it stays not open.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCoverTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static Activity open(long userId) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(userId);
        PersonalCenterFragment.startToPersonalCenter(host, user);
        Activity page = Robolectric.buildActivity(PersonalCenterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView name = page.findViewById(R.id.tv_user_name);
        await(() -> name.length() > 0);
        return page;
    }

    private static UserInfoBean onServer(long userId) {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient()
                .getBatchSpecifiedUserInfo(String.valueOf(userId), null).toBlocking().first().get(0);
    }

    @Test
    public void ownCoverIsPickedAndSetAndAnotherUsersIsNotOpen() throws Exception {
        signIn("token-6", 6, "");
        Activity other = open(5);
        other.findViewById(R.id.fl_cover_contaner).performClick();
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(other).getNextStartedActivityForResult().intent.getAction());
        shadowOf(Looper.getMainLooper()).idle();

        Activity mine = open(6);
        mine.findViewById(R.id.fl_cover_contaner).performClick();
        PickerResult.answer(mine, "image/*", PickerResult.file("cover.png", PickerResult.png(1)));
        await(() -> onServer(6).getCover() != null);
        assertArrayEquals(PickerResult.png(1), PickerResult.served(onServer(6).getCover().getUrl()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
