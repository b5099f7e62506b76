/*
 * Exercises user 6's profile pictures and choices under Robolectric against a stub server that is
 * started once for the class. open signs in, builds the editor and waits for the name to load. The
 * tests then answer the editor's picker or its choice dialogs and check both the screen and the
 * server, which they read through onServer. The cover test uses another test class's open to reach
 * the personal pages of user 5 and of user 6. Some tests end by idling the main looper, so that no
 * posted work is left pending.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.IndustryLocalSource;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivityTest;
import com.evratix.thinksnsplus.utils.PickerResult;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's pictures and choices against the stub server: avatar, tags and industry on 我的资料,
 * and the cover of the personal page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoPicturesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * A non-empty name field is taken as the sign that the user's data has arrived.
     */
    private static UserInfoActivity open() throws InterruptedException {
        signIn("token-6", 6, "");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.et_user_name);
        await(() -> name.length() > 0);
        return activity;
    }

    /**
     * Reads the current user from the server, blocking until it answers, so each call sees the
     * latest saved state.
     */
    private static UserInfoBean onServer() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient()
                .getCurrentLoginUserInfo().toBlocking().first();
    }

    @Test
    public void pickedAvatarIsUploadedAndSet() throws Exception {
        UserInfoActivity activity = open();
        activity.findViewById(R.id.rl_change_head_container).performClick();
        // Answers the avatar picker with one PNG file.
        PickerResult.answer(activity, "image/*", PickerResult.file("me.png", PickerResult.png(1)));
        // The kept sign-in gains an avatar once the upload completes, so the test waits on that
        // before asking the server.
        await(() -> AppApplication.getCurrentLoginAuth().getUser().getAvatar() != null);
        // The server's avatar URL must serve exactly the picked bytes.
        assertArrayEquals(PickerResult.png(1), PickerResult.served(onServer().getAvatar().getUrl()));
    }

    @Test
    public void chosenTagsAreShownAndSaved() throws Exception {
        UserInfoActivity activity = open();
        activity.findViewById(R.id.ll_tag_container).performClick();
        // The tag dialog appears asynchronously, so the test waits until the latest dialog is an
        // AlertDialog before clicking in it.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Positions 1 and 3 are clicked, and the positive button then applies both choices.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getListView().performItemClick(null, 3, 3);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both chosen tags must appear in the flow layout before saving.
        assertEquals(2, ((TagFlowLayout) activity.findViewById(R.id.fl_tags)).getChildCount());

        activity.findViewById(R.id.tv_toolbar_right).performClick();
        await(activity::isFinishing);
        // The saved tags must come back from the server in the order of their list positions.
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

        // A fresh local source reading six industries shows that the list fetched from the server
        // was stored on the device.
        assertEquals(6, new IndustryLocalSource(RuntimeEnvironment.getApplication()).getIndustries().size());
        // Runs any work the pick posted to the main thread before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownCoverIsPickedAndSetAndAnotherUsersIsNotOpen() throws Exception {
        signIn("token-6", 6, "");
        Activity other = personalPage(5);
        other.findViewById(R.id.fl_cover_contaner).performClick();
        // On another user's page, the cover tap must not start the content picker.
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(other).getNextStartedActivityForResult().intent.getAction());
        shadowOf(Looper.getMainLooper()).idle();

        Activity mine = personalPage(6);
        mine.findViewById(R.id.fl_cover_contaner).performClick();
        // On the user's own page, the cover tap opens the picker, which is answered here with one
        // PNG.
        PickerResult.answer(mine, "image/*", PickerResult.file("cover.png", PickerResult.png(2)));
        // Polls the server until the upload has set a cover.
        await(() -> onServer().getCover() != null);
        assertArrayEquals(PickerResult.png(2), PickerResult.served(onServer().getCover().getUrl()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity personalPage(long userId) throws InterruptedException {
        // A filled user name is taken as the sign that the page has loaded.
        Activity page = PersonalCenterActivityTest.open(userId);
        TextView name = page.findViewById(R.id.tv_user_name);
        await(() -> name.length() > 0);
        return page;
    }
}
