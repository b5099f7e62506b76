/*
 * Drives the certification screens against the stub server. It opens my-certification, the
 * personal form with its photos and the expert form, then reads the server's records back to see
 * what was sent. signIn and await are public static and are shared by other test classes: signIn
 * writes the auth record the app reads, and await pumps the main looper until a condition holds.
 * The last tests check that the mine tab's buttons start the screens of this area, and that picked
 * photos are uploaded and referenced by the sent application.
 */
package com.evratix.thinksnsplus.modules.certification;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.modules.certification.expert.ExpertCertificationActivity;
import com.evratix.thinksnsplus.modules.certification.send.SendCertificationActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.q_a.expert.UserExpertActivity;
import com.evratix.thinksnsplus.modules.settings.privacy.SettingPrivacyActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.MineIntegrationActivity;
import com.evratix.thinksnsplus.utils.PickerResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import server.TestServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My certification, the personal application (with its photos) and the expert one, against the
 * stub server; the mine tab's entries to the screens of this area.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCertificationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Builds {"token":token,"user":{"user_id":userId + userExtra}}. userExtra is either empty or
     * starts with a comma and holds more user fields. For example, signIn("token-6", 6,
     * ",\"true_name\":\"x\"") gives a user with user_id 6 and that true_name. commit is
     * synchronous, so the record is stored before the next line runs.
     */
    public static void signIn(String token, long userId, String userExtra) {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"" + token + "\",\"user\":{\"user_id\":" + userId + userExtra + "}}")
                .commit();
    }

    /** Runs the main looper until the condition holds; replies arrive from an io thread. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round idles the main looper, so callbacks posted from io threads run, then sleeps
        // 20 ms. After 10 seconds it fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Clicks as the binding does: ButterKnife's click debouncing is static and may be left off by
     * an earlier test's click.
     */
    private static void click(FragmentActivity activity, int id) {
        ((MyCertificationFragment) activity.getSupportFragmentManager().getFragments().get(0)).onViewClicked(activity.findViewById(id));
    }

    /** The user's record of the type, as the server now lists it. */
    private static UserCertificationInfo record(long userId, String type) {
        // Blocks on the server's list and returns the first record whose category name equals
        // type, or null when there is none.
        for (UserCertificationInfo info : AppApplication.AppComponentHolder.getAppComponent().serviceManager()
                .getUserInfoClient().getAllCertificationInfoByUserId(userId).toBlocking().first()) {
            if (type.equals(info.getCategory().getName())) {
                return info;
            }
        }
        return null;
    }

    @Test
    public void passedPersonalCertificationShowsItsIconAndOpensTheExpertForm() throws Exception {
        signIn("token-1", 1, "");
        FragmentActivity activity = Robolectric.buildActivity(MyCertificationActivity.class).setup().get();
        TextView personal = activity.findViewById(R.id.tv_personal);
        // Index 2 of the compound drawables is the right-hand one. It is set only once the
        // certification status has loaded, so this waits for that load.
        await(() -> personal.getCompoundDrawables()[2] != null);
        // The fragment's handler is called directly, so the click does not depend on ButterKnife's
        // shared debounce state.
        click(activity, R.id.fl_expert);
        assertEquals(ExpertCertificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rejectedPersonalCertificationIsSentAgainAndWaitsForReview() throws Exception {
        // The extra fields give the signed-in user a true name, company and position.
        signIn("token-2", 2, ",\"true_name\":\"陈默\",\"company\":\"某公司\",\"positions\":\"工程师\"");
        FragmentActivity mine = Robolectric.buildActivity(MyCertificationActivity.class).setup().get();
        await(() -> ((TextView) mine.findViewById(R.id.tv_personal)).getCompoundDrawables()[2] != null);
        click(mine, R.id.fl_personal);
        Intent form = shadowOf(mine).getNextStartedActivity();
        assertEquals(SendCertificationActivity.class.getName(), form.getComponent().getClassName());
        // The bean is a parcelable inside a bundle extra, and both use the same key.
        SendCertificationBean bean = form.getBundleExtra(SendCertificationActivity.EXTRA_BUNDLE_SEND_CERTIFICATION)
                .getParcelable(SendCertificationActivity.EXTRA_BUNDLE_SEND_CERTIFICATION);
        // User 2 already has a personal record, so the form is opened as an update, not as a new
        // application.
        assertTrue(bean.isUpdate());

        FragmentActivity send = Robolectric.buildActivity(SendCertificationActivity.class, form).setup().get();
        // The form comes prefilled from the existing record, including its one photo.
        assertEquals("已上传 1 张证件照", ((TextView) send.findViewById(R.id.tv_upload_pic_one)).getText().toString());
        send.findViewById(R.id.bt_submit).performClick();
        await(send::isFinishing);
        // After resubmission the server's user record has status 0, the waiting-for-review state
        // this test expects.
        assertEquals(0, record(2, "user").getStatus());
    }

    @Test
    public void expertApplicationNeedsAPassedPersonalOne() throws Exception {
        signIn("token-6", 6, ",\"true_name\":\"周远\"");
        FragmentActivity refused = Robolectric.buildActivity(ExpertCertificationActivity.class).setup().get();
        refused.findViewById(R.id.bt_submit).performClick();
        // A refusal has no finish to wait for, so the test sleeps, then idles the looper to let
        // any reply run. Then it checks that the screen stayed open and that the server holds no
        // expert record.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!refused.isFinishing() && record(6, "expert") == null);

        // User 1 has a passed personal certification, so the same submit is accepted.
        signIn("token-1", 1, ",\"true_name\":\"林晓\"");
        FragmentActivity expert = Robolectric.buildActivity(ExpertCertificationActivity.class).setup().get();
        ((EditText) expert.findViewById(R.id.et_expert_desc)).setText("交互设计");
        expert.findViewById(R.id.bt_submit).performClick();
        await(expert::isFinishing);
        assertEquals(UserCertificationInfo.CertifyStatusEnum.REVIEWING.value, record(1, "expert").getStatus());
    }

    @Test
    public void mineTabOpensTheScreensOfThisArea() {
        signIn("token-1", 1, "");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = MineFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView below is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // ids and screens are parallel arrays: the button at index i must start the screen at
        // index i.
        int[] ids = {R.id.bt_certification, R.id.ll_integration_container, R.id.bt_my_info, R.id.bt_setting, R.id.bt_my_qa_home};
        Class<?>[] screens = {MyCertificationActivity.class, MineIntegrationActivity.class, UserInfoActivity.class,
                SettingPrivacyActivity.class, UserExpertActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // as the binding calls it, see click()
            mine.onClick(mine.getView().findViewById(ids[i]));
            if (ids[i] == R.id.bt_setting) {
                // 设置 first offers the privacy settings or the first password
                ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            }
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // start its own click caused.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void photoFramesUploadAndShowThePickedPhotosWhichTheApplicationSends() throws Exception {
        signIn("token-6", 6, ",\"true_name\":\"周远\"");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start only records an intent on the host. The form activity is then built from that
        // intent.
        SendCertificationActivity.start(host, new SendCertificationBean());
        FragmentActivity form = Robolectric.buildActivity(SendCertificationActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        int[] frames = {R.id.fl_upload_pic_one, R.id.fl_upload_pic_three};
        for (int i = 0; i < frames.length; i++) {
            form.findViewById(frames[i]).performClick();
            // Answers the picker request the click raised with one image file. png(i + 1) gives
            // each frame its own content, so the uploads can be told apart.
            PickerResult.answer(form, "image/*", PickerResult.file("card.png", PickerResult.png(i + 1)));
        }
        // Both previews are filled only after both uploads are done.
        await(() -> ((ImageView) form.findViewById(R.id.iv_pic_three)).getDrawable() != null
                && ((ImageView) form.findViewById(R.id.iv_pic_one)).getDrawable() != null);
        assertEquals("已上传 2 张证件照", ((TextView) form.findViewById(R.id.tv_upload_pic_one)).getText().toString());

        form.findViewById(R.id.bt_submit).performClick();
        await(form::isFinishing);
        // The record lists the uploaded file ids in frame order: the file at index i must serve
        // the same bytes as png(i + 1).
        List<Integer> files = record(6, "user").getData().getFiles();
        assertEquals(2, files.size());
        for (int i = 0; i < files.size(); i++) {
            assertArrayEquals(PickerResult.png(i + 1), PickerResult.served(TestServer.server().baseUrl() + "api/v2/files/" + files.get(i)));
        }
    }
}
