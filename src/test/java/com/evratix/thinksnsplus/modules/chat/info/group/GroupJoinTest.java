/*
 * Drives the group-join flow end to end in Robolectric against TestServer. Each test signs in with
 * the shared signIn helper, builds real activities from intents, clicks their views, and polls
 * with the shared await until the screen shows the server's answer. The helpers here turn an
 * activity class plus an intent into its window's decor view, read text by id, and take the intent
 * the app last started. That last helper lets a click that launches a screen be followed by
 * opening that screen by hand. Server changes made under one user stay visible after signing in as
 * another within the same test.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.message.messagereview.friendandgroup.NotificationReviewActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.verify.VerifyFriendOrGroupActivity;
import com.evratix.thinksnsplus.modules.settings.privacy.SettingPrivacyActivity;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How others join a chat group: the owner sets the way from the group info screen; a group that
 * wants verification takes a request with a reason, which its owner agrees to or refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any activity is built, so every screen's requests have a
        // server to answer them.
        TestServer.start();
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns null when the id is not in this view tree, such as a snackbar not shown yet, so
        // callers written as "x".equals(text(...)) keep polling instead of failing.
        return view == null ? null : view.getText().toString();
    }

    private static <A extends android.app.Activity> View open(Class<A> type, Intent intent) {
        // setClass replaces any component already on the intent, so both a bare new Intent() and
        // one taken from started() can be launched; setup() runs create, start and resume, and the
        // decor view lets lookups reach the whole window, including snackbars.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()
                .getWindow().getDecorView();
    }

    private static View groupInfo(String group) throws InterruptedException {
        View root = open(GroupInfoActivity.class, new Intent().putExtra("group_id", group));
        // The member count is filled only once the group's details have loaded, so callers never
        // click buttons whose state is still the default.
        await(() -> !text(root, R.id.tv_member_count).isEmpty());
        return root;
    }

    private static Intent started() {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call yields
        // the next launch, or null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theOwnerSetsTheJoinWayAndAGroupTakingNobodyRefusesAJoin() throws Exception {
        signIn("token-1", 1, "");
        groupInfo("1001").findViewById(R.id.fl_group_manage).performClick();
        AlertDialog manage = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 4 of the manage dialog's list starts SettingPrivacyActivity; Robolectric does
        // not launch started activities itself, so the next line opens that intent by hand.
        manage.getListView().performItemClick(null, 4, 4);
        View privacy = open(SettingPrivacyActivity.class, started());
        assertEquals("加群方式", text(privacy, R.id.tv_add_way));
        assertTrue(((RadioButton) privacy.findViewById(R.id.rb_add_anyone)).isChecked());
        RadioButton nobody = privacy.findViewById(R.id.rb_add_nobody);
        nobody.performClick();
        // Polling rather than asserting gives whatever the click starts time to finish before the
        // sign-in below switches user.
        await(nobody::isChecked);

        signIn("token-6", 6, "");
        View stranger = groupInfo("1001");
        stranger.findViewById(R.id.bt_operate).performClick();
        await(() -> "该群拒绝任何人加入".equals(text(stranger, android.support.design.R.id.snackbar_text)));
        // The refused stranger's button still offers to join, so the refusal did not change
        // membership.
        assertEquals("加入群聊", text(stranger, R.id.bt_operate));
    }

    /** Sends the request from the verify screen the intent opens. */
    private static void apply(Intent verify, String reason) throws InterruptedException {
        View root = open(VerifyFriendOrGroupActivity.class, verify);
        // The toolbar title confirms the verify screen opened in its group mode.
        assertEquals("入群验证", text(root, R.id.tv_toolbar_center));
        ((EditText) root.findViewById(R.id.et_reason)).setText(reason);
        root.findViewById(R.id.bt_submit).performClick();
        // Waiting for the success snackbar ensures the request is recorded before the caller signs
        // in as someone else.
        await(() -> "已提交申请！".equals(text(root, android.support.design.R.id.snackbar_text)));
    }

    private static View row(RecyclerView list, String name) {
        // RecyclerView creates child views only on layout, so the list is measured and laid out at
        // a fixed 1080x1920 first; only rows that fit in that height are searched, and a row
        // beyond it ends in the AssertionError below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_name).equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void aRequestToJoinWithItsReasonIsAgreedToOrRefusedByTheOwner() throws Exception {
        // 读书会 (1002, owner 6, members 6 and 5) asks for verification
        signIn("token-1", 1, "");
        groupInfo("1002").findViewById(R.id.bt_operate).performClick();
        // peekNextStartedActivity does not consume the intent, so apply(started(), ...) on the
        // next line still receives the verify screen's intent.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        apply(started(), "我也爱读书");
        signIn("token-2", 2, "");
        // User 2 opens the verify screen directly, with the target id and group flag, without
        // going through group info.
        apply(new Intent().putExtra(VerifyFriendOrGroupActivity.BUNDLE_TARGET_ID, "1002")
                .putExtra(VerifyFriendOrGroupActivity.BUNDLE_IS_GROUP, true), "路过");

        // the owner sees them after the two friend requests of the seed
        signIn("token-6", 6, "");
        RecyclerView list = open(NotificationReviewActivity.class, new Intent()).findViewById(R.id.swipe_target);
        // Four rows: the two seeded friend requests plus the two group requests sent above.
        await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("申请加入读书会：我也爱读书", text(row(list, "林晓"), R.id.tv_content));
        row(list, "林晓").findViewById(R.id.tv_agree).performClick();
        // Each decision removes one row (4, then 3, then 2), and row is called again each time
        // because the list has changed and is laid out anew.
        await(() -> list.getAdapter().getItemCount() == 3);
        row(list, "陈默").findViewById(R.id.tv_refuse).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);

        signIn("token-1", 1, "");
        View member = groupInfo("1002");
        // Members 6 and 5 plus the agreed user 1 make 3; the refused user 2 is not counted.
        await(() -> "3".equals(text(member, R.id.tv_member_count)));
        assertEquals("退出群聊", text(member, R.id.bt_operate));
    }
}
