package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.IndustryLocalSource;
import com.evratix.thinksnsplus.utils.PickerResult;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's avatar, tags and industry on 我的资料 against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoPicturesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static UserInfoActivity open() throws InterruptedException {
        signIn("token-6", 6, "");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.et_user_name);
        await(() -> name.length() > 0);
        return activity;
    }

    private static UserInfoBean onServer() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient()
                .getCurrentLoginUserInfo().toBlocking().first();
    }

    @Test
    public void pickedAvatarIsUploadedAndSet() throws Exception {
        UserInfoActivity activity = open();
        byte[] picture = "a picture".getBytes(StandardCharsets.UTF_8);
        Uri picked = PickerResult.file("me.png", picture);
        activity.findViewById(R.id.rl_change_head_container).performClick();
        PickerResult.answer(activity, "image/*", picked);
        await(() -> AppApplication.getCurrentLoginAuth().getUser().getAvatar() != null);
        assertTrue(AppApplication.getCurrentLoginAuth().getUser().getAvatar().getUrl().endsWith("/api/v2/files/3"));
        assertArrayEquals(picture, PickerResult.served(onServer().getAvatar().getUrl()));
    }

    @Test
    public void chosenTagsAreShownAndSaved() throws Exception {
        UserInfoActivity activity = open();
        activity.findViewById(R.id.ll_tag_container).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getListView().performItemClick(null, 3, 3);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((TagFlowLayout) activity.findViewById(R.id.fl_tags)).getChildCount());

        activity.findViewById(R.id.tv_toolbar_right).performClick();
        await(activity::isFinishing);
        assertEquals("旅行", onServer().getTags().get(0).getName());
        assertEquals("编程", onServer().getTags().get(1).getName());
    }

    @Test
    public void industryIsPickedFromTheServersListWhichIsKept() throws Exception {
        UserInfoActivity activity = open();
        activity.findViewById(R.id.ll_industry_container).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("教育", ((TextView) activity.findViewById(R.id.tv_industry)).getText().toString());

        assertEquals(6, new IndustryLocalSource(RuntimeEnvironment.getApplication()).getIndustries().size());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
