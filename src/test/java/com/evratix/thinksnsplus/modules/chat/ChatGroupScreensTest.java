/*
 * Drives the chat and chat group screens against the stub server and the IM client's local copy of
 * groups and conversations. Screens are started from plain intents, laid out at a fixed size so
 * their rows exist, and polled with await while replies arrive. Most group tests open group info
 * first, which loads the group and its members and refreshes the IM's copy. Several later checks,
 * such as the admin list or mute list, read that copy. Each test undoes what it changes, whether a
 * name, a role, a mute, membership or a conversation, because the server and the IM copy outlive a
 * single test.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.modules.chat.group.AddGroupActivity;
import com.evratix.thinksnsplus.modules.chat.info.ChatInfoActivity;
import com.evratix.thinksnsplus.modules.chat.info.group.GroupInfoActivity;
import com.evratix.thinksnsplus.modules.chat.info.role.SetMemberRoleActivity;
import com.evratix.thinksnsplus.modules.chat.info.role.SetMemberRoleFragment;
import com.evratix.thinksnsplus.modules.chat.member.cache.GroupMemberCacheListActivity;
import com.evratix.thinksnsplus.modules.chat.member.cache.GroupMemberCacheListFragment;
import com.evratix.thinksnsplus.modules.chat.notice.noticedetails.NoticeDetailsActivity;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.chat.record.ChatRecordActivity;
import com.evratix.thinksnsplus.modules.chat.record.ChatRecordFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat screens and the chat group screens against the stub server and the IM kept on the device. Group 1001 is
 * owned by user 1, with user 2 as admin and users 3 and 4 as members; each test leaves its roles
 * and members as it found them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupScreensTest {
    /**
     * The stub server's group used by most tests.
     */
    private static final String GROUP = "1001";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Throws if the view is missing or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setClass overrides any component already in the intent. This lets both bare extras intents
     * and intents captured from getNextStartedActivity be started as the given type.
     */
    private static <A extends FragmentActivity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Nothing is laid out without this. Measuring the decor view exactly at 1080 by 1920 and
     * laying it out makes the RecyclerView create its row views, which getChildAt depends on. It
     * is called again after data changes.
     */
    private static RecyclerView laidOut(FragmentActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root.findViewById(R.id.swipe_target);
    }

    /** The group's member list in the mode. */
    private static GroupMemberCacheListFragment members(String group, int mode) {
        // The list is the fragment in the activity's container. The mode extra decides what the
        // list is for: all members, choosing members to delete, mutes or a new admin.
        return (GroupMemberCacheListFragment) start(GroupMemberCacheListActivity.class, new Intent()
                .putExtra(GroupMemberCacheListActivity.BUNDLE_GROUP_ID, group)
                .putExtra(GroupMemberCacheListActivity.BUNDLE_MODE, mode))
                .getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /** The group info screen once the group, its roles and members have come. */
    private static View groupInfo() throws InterruptedException {
        // The member count and the name come from separate replies, so the wait needs both.
        // Callers rely on this to have the IM's copy of the group refreshed.
        View root = start(GroupInfoActivity.class, new Intent().putExtra("group_id", GROUP)).getWindow().getDecorView();
        await(() -> !text(root, R.id.tv_member_count).isEmpty() && !text(root, R.id.tv_name).isEmpty());
        return root;
    }

    @Test
    public void groupInfoShowsTheGroupAndItsPeopleAndKeepsTheGroupInTheIm() throws Exception {
        signIn("token-1", 1, "");
        View root = groupInfo();
        assertEquals("周末爬山群", text(root, R.id.tv_name));
        assertEquals("每周六早上八点集合", text(root, R.id.tv_chat_group_desc));
        assertEquals("2", text(root, R.id.tv_admin_count));
        // The shown admin count is 2, while the IM's admin list below holds only user 2.
        assertEquals("4", text(root, R.id.tv_member_count));
        // the owner sees the member part, the group management and the button that dissolves
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_in_container).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.fl_group_manage).getVisibility());
        assertEquals("解散群聊", text(root, R.id.bt_operate));
        // The IM's copy now has the owner and the admins from the server.
        assertEquals("1", EMClient.getInstance().groupManager().getGroup(GROUP).getOwner());
        assertEquals(Arrays.asList("2"), EMClient.getInstance().groupManager().getGroup(GROUP).getAdminList());

        // blocking the group's messages holds in the IM
        root.findViewById(R.id.sc_ingore_notification).setPressed(true);
        root.findViewById(R.id.sc_ingore_notification).performClick();
        assertTrue(EMClient.getInstance().groupManager().getGroup(GROUP).isMsgBlocked());
        // A second click unblocks messages again, so later tests start with messages unblocked.
        root.findViewById(R.id.sc_ingore_notification).performClick();
    }

    @Test
    public void aStrangerJoinsTheGroupAndLeavesIt() throws Exception {
        signIn("token-6", 6, "");
        View root = groupInfo();
        assertEquals(View.GONE, root.findViewById(R.id.ll_in_container).getVisibility());
        assertEquals("加入群聊", text(root, R.id.bt_operate));

        // A non-member sees the join label. Joining raises the count from 4 to 5, shows the member
        // part and switches the button to leave.
        root.findViewById(R.id.bt_operate).performClick();
        await(() -> text(root, R.id.tv_member_count).equals("5"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_in_container).getVisibility());
        assertEquals("退出群聊", text(root, R.id.bt_operate));

        // Leaving brings the count back to 4, as the other tests expect.
        root.findViewById(R.id.bt_operate).performClick();
        await(() -> text(root, R.id.tv_member_count).equals("4"));
        assertEquals("加入群聊", text(root, R.id.bt_operate));
    }

    /** The text fields of the dialog last shown, in order. */
    private static List<EditText> dialogFields(View view, List<EditText> found) {
        // Walks the views depth-first in child order, so the fields come back in layout order.
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dialogFields(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static void fillDialog(String... texts) {
        // Fills the dialog's fields in order with the given texts and presses the positive button.
        // Fields past the texts stay as they are, and more texts than fields throws
        // IndexOutOfBoundsException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = dialogFields(dialog.getWindow().getDecorView(), new ArrayList<>());
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theOwnerRenamesTheGroupAndAMemberReportsIt() throws Exception {
        signIn("token-1", 1, "");
        View root = groupInfo();
        root.findViewById(R.id.ll_group_info).performClick();
        fillDialog("周末爬山群（新）", "每周日早上七点集合");
        await(() -> text(root, R.id.tv_name).equals("周末爬山群（新）"));
        // A fresh group info screen shows the new description, so the change reached the server.
        assertEquals("每周日早上七点集合", text(groupInfo(), R.id.tv_chat_group_desc));
        root.findViewById(R.id.ll_group_info).performClick();
        // The original name and description are restored for the other tests.
        fillDialog("周末爬山群", "每周六早上八点集合");
        await(() -> text(root, R.id.tv_name).equals("周末爬山群"));

        signIn("token-2", 2, "");
        View member = groupInfo();
        // only the owner edits
        Dialog last = ShadowDialog.getLatestDialog();
        member.findViewById(R.id.ll_group_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(last, ShadowDialog.getLatestDialog());
        member.findViewById(R.id.fl_report_group).performClick();
        // An empty reason is refused with a prompt in the snackbar, and a non-empty one is
        // reported.
        fillDialog("");
        await(() -> "请填写举报理由".equals(snack(member)));
        member.findViewById(R.id.fl_report_group).performClick();
        fillDialog("发广告");
        await(() -> "举报成功".equals(snack(member)));
    }

    private static String snack(View root) {
        // Looks the snackbar up by the design library's id, and gives null while none is shown.
        TextView snack = root.findViewById(android.support.design.R.id.snackbar_text);
        return snack == null ? null : snack.getText().toString();
    }

    @Test
    public void theNoticeOpensAndItsOwnerDeletesIt() throws Exception {
        signIn("token-1", 1, "");
        View root = groupInfo();
        // The notice arrives separately from the group, so it is waited for.
        await(() -> root.findViewById(R.id.tv_notice).getVisibility() == View.VISIBLE);
        assertEquals("北门停车场集合", text(root, R.id.tv_notice));

        root.findViewById(R.id.ll_notice_container).performClick();
        // The click records its start on the application, so the intent is taken from there and
        // started by hand.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NoticeDetailsActivity activity = start(NoticeDetailsActivity.class, details);
        View notice = activity.getWindow().getDecorView();
        assertEquals("集合地点", text(notice, R.id.tv_notice_title));
        assertEquals("删除", text(notice, R.id.tv_toolbar_right));

        // Deleting works from the details screen. A new group info then shows the not-set notice.
        notice.findViewById(R.id.tv_toolbar_right).performClick();
        View again = groupInfo();
        await(() -> again.findViewById(R.id.tv_notice_not_set).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theOwnerTakesAnAdminRoleAwayAndGivesItBack() throws Exception {
        signIn("token-1", 1, "");
        groupInfo();
        SetMemberRoleActivity activity = start(SetMemberRoleActivity.class, new Intent().putExtra(SetMemberRoleActivity.BUNDLE_GROUP_ID, GROUP));
        SetMemberRoleFragment fragment = (SetMemberRoleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The role list has 5 rows. Row 0 is the owner, row 2 is the admin heading with its count
        // of 1, row 3 is user 2 and row 4 is the add entry.
        await(() -> fragment.getListDatas().size() == 5);
        RecyclerView list = laidOut(activity);
        assertEquals("群主", text(list.getChildAt(0), R.id.tv_role_desc));
        assertEquals("管理员（1）", text(list.getChildAt(2), R.id.tv_role_desc));
        assertEquals("陈默", text(list.getChildAt(3), R.id.tv_name));
        assertEquals("添加管理员", text(list.getChildAt(4), R.id.tv_role_add));
        list.getChildAt(3).findViewById(R.id.tv_delete).performClick();
        // Removing the admin shrinks the list to 4 and empties the IM copy's admin list.
        await(() -> fragment.getListDatas().size() == 4
                && EMClient.getInstance().groupManager().getGroup(GROUP).getAdminList().isEmpty());

        // the "add" entry picks among the plain members; user 2 is one again
        laidOut(activity).getChildAt(3).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupMemberCacheListActivity.MODE_ADD_ADMIN, pick.getIntExtra(GroupMemberCacheListActivity.BUNDLE_MODE, -1));
        GroupMemberCacheListActivity members = start(GroupMemberCacheListActivity.class, pick);
        GroupMemberCacheListFragment memberList = (GroupMemberCacheListFragment) members.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The candidates are the 3 non-owner members, user 2 first.
        await(() -> memberList.getListDatas().size() == 3);
        RecyclerView rows = laidOut(members);
        assertEquals("陈默", text(rows.getChildAt(0), R.id.tv_name));
        rows.getChildAt(0).findViewById(R.id.cb_select).performClick();
        members.findViewById(R.id.tv_toolbar_right).performClick();
        // Confirming ends by starting the chat. Each poll consumes one started intent and accepts
        // only ChatActivity.
        await(() -> {
            Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return chat != null && chat.getComponent().getClassName().equals(ChatActivity.class.getName());
        });
        // Reopening group info refreshes the IM copy, which then has user 2 as admin again.
        groupInfo();
        assertEquals(Arrays.asList("2"), EMClient.getInstance().groupManager().getGroup(GROUP).getAdminList());
    }

    @Test
    public void theMemberListShowsRolesAndFindsByName() throws Exception {
        signIn("token-1", 1, "");
        groupInfo();
        GroupMemberCacheListFragment fragment = members(GROUP, GroupMemberCacheListActivity.MODE_ALL);
        FragmentActivity activity = fragment.getActivity();
        await(() -> fragment.getListDatas().size() == 4);
        // the members came a page at a time, with the count loaded shown
        assertEquals("正在获取群成员(4/4)", text(activity.getWindow().getDecorView(), R.id.tv_center_loading));
        RecyclerView rows = laidOut(activity);
        assertEquals("林晓", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("群主", text(rows.getChildAt(0), R.id.tv_role));
        assertEquals("管理员", text(rows.getChildAt(1), R.id.tv_role));
        assertEquals("", text(rows.getChildAt(2), R.id.tv_role));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.cb_select).getVisibility());

        ((TextView) activity.findViewById(R.id.et_search)).setText("王");
        assertEquals(1, fragment.getListDatas().size());
        assertEquals("王雨", fragment.getListDatas().get(0).getName());
    }

    @Test
    public void removingMembersNeedsOneChosen() throws Exception {
        signIn("token-1", 1, "");
        groupInfo();
        GroupMemberCacheListFragment fragment = members(GROUP, GroupMemberCacheListActivity.MODE_DELETE_MEMBER);
        FragmentActivity activity = fragment.getActivity();
        await(() -> fragment.getListDatas().size() == 4);
        // the owner cannot be chosen
        assertTrue(!((CheckBox) laidOut(activity).getChildAt(0).findViewById(R.id.cb_select)).isEnabled());
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // With nothing chosen, confirming starts no screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theMemberListDoesWithoutTheImsCopyOfTheGroupExceptForMutes() throws Exception {
        signIn("token-1", 1, "");
        // a group the server does not know: no members come, and a search then has none to look in
        GroupMemberCacheListFragment unknown = members("9999", GroupMemberCacheListActivity.MODE_ALL);
        // An unknown group shows an error in the snackbar. The search afterwards must not fail on
        // an empty list.
        await(() -> snack(unknown.getView().getRootView()) != null);
        ((TextView) unknown.getView().findViewById(R.id.et_search)).setText("王");

        // Without the IM's copy, the all-members list still loads its 4 members from the server.
        EMClient.getInstance().groupManager().removeGroup(GROUP);
        GroupMemberCacheListFragment all = members(GROUP, GroupMemberCacheListActivity.MODE_ALL);
        await(() -> all.getListDatas().size() == 4);
        // the mutes are the IM's: without its group the list fails instead of showing none muted
        GroupMemberCacheListFragment mutes = members(GROUP, GroupMemberCacheListActivity.MODE_MANAGE_MUTE);
        // Mute mode reads the IM's copy, so it fails with a snackbar and shows no rows.
        await(() -> snack(mutes.getView().getRootView()) != null);
        assertTrue(mutes.getListDatas().isEmpty());
        // Reopening group info puts the group back into the IM for later tests.
        groupInfo();
    }

    @Test
    public void anAdminMutesAMemberAndTheListShowsItOnReturn() throws Exception {
        signIn("token-2", 2, "");
        groupInfo();
        GroupMemberCacheListFragment fragment = members(GROUP, GroupMemberCacheListActivity.MODE_MANAGE_MUTE);
        await(() -> fragment.getListDatas().size() == 4);
        // Row 2 is a plain member who starts unmuted.
        CheckBox wangYu = laidOut(fragment.getActivity()).getChildAt(2).findViewById(R.id.cb_select);
        assertTrue(!wangYu.isChecked());
        wangYu.performClick();

        // back on the group info, the IM's group has the mute, and the list shows it checked
        await(() -> {
            try {
                groupInfo();
                return !EMClient.getInstance().groupManager().fetchGroupMuteList(GROUP, 1, 10).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        GroupMemberCacheListFragment list = members(GROUP, GroupMemberCacheListActivity.MODE_MANAGE_MUTE);
        await(() -> list.getListDatas().size() == 4);
        CheckBox muted = laidOut(list.getActivity()).getChildAt(2).findViewById(R.id.cb_select);
        assertTrue(muted.isChecked());
        // Unmutes again, so the member starts unmuted next time.
        muted.performClick();
    }

    @Test
    public void theInputBarSendsAndTheRecordFindsItWithItsSender() throws Exception {
        signIn("token-2", 2, "");
        // Chat type 1 is a single chat, here with user 6.
        ChatActivity chat = start(ChatActivity.class, new Intent()
                .putExtra(ChatActivity.BUNDLE_CHAT_ID, "6").putExtra(ChatActivity.BUNDLE_CHAT_TYPE, 1));
        // the face button opens the emoji panel, read from the app's emoji table; a tap types the emoji
        chat.findViewById(R.id.iv_face).performClick();
        ArrayList<View> smile = new ArrayList<>();
        // The emoji is found by its content description, not by visible text.
        chat.getWindow().getDecorView().findViewsWithText(smile, "微笑", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(smile.get(0).isShown());
        smile.get(0).performClick();
        assertEquals("😊", text(chat.getWindow().getDecorView(), R.id.et_sendmessage));
        ((TextView) chat.findViewById(R.id.et_sendmessage)).setText("明早八点北门见");
        chat.findViewById(R.id.btn_send).performClick();
        ((TextView) chat.findViewById(R.id.et_sendmessage)).setText("带上水");
        chat.findViewById(R.id.btn_send).performClick();
        // The conversation's last message is the second one sent, and it is from the signed-in
        // user 2.
        EMMessage last = EMClient.getInstance().chatManager().getConversation("6").getLastMessage();
        assertEquals("带上水", ((EMTextMessageBody) last.getBody()).getMessage());
        assertEquals("2", last.getFrom());
        // Sending clears the input.
        assertEquals("", text(chat.getWindow().getDecorView(), R.id.et_sendmessage));

        ChatRecordActivity activity = start(ChatRecordActivity.class, new Intent().putExtra(ChatRecordActivity.BUNDLE_CONVERSATION_ID, "6"));
        ChatRecordFragment fragment = (ChatRecordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        ((TextView) activity.findViewById(R.id.et_search)).setText("北门");
        // Only the first message matches the search. The wait also covers the sender's user info,
        // which arrives later.
        await(() -> fragment.getListDatas().size() == 1 && fragment.getListDatas().get(0).getUserInfo() != null);
        RecyclerView rows = laidOut(activity);
        assertEquals("陈默", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("明早八点北门见", text(rows.getChildAt(0), R.id.tv_content));
    }

    @Test
    public void theChatInfoClearsTheConversation() {
        signIn("token-1", 1, "");
        // A message to user 3 gives the clear something to remove. The conversation is deleted
        // afterwards.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("收到", "3"));
        ChatInfoActivity activity = start(ChatInfoActivity.class, new Intent().putExtra(ChatInfoActivity.BUNDLE_CHAT_ID, "3"));
        activity.findViewById(R.id.fl_clear_msg).performClick();
        assertEquals(null, EMClient.getInstance().chatManager().getConversation("3").getLastMessage());
        EMClient.getInstance().chatManager().deleteConversation("3", true);
    }

    @Test
    public void aNewGroupIsMadeItsChatOpensAndItsOwnerDissolvesIt() throws Exception {
        signIn("token-2", 2, "");
        // Member ids are passed as a comma-separated string.
        AddGroupActivity activity = start(AddGroupActivity.class, new Intent().putExtra(AddGroupActivity.BUNDLE_MEMBER_IDS, "3,4"));
        ((TextView) activity.findViewById(R.id.et_group_name)).setText("羽毛球");
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // A one-element array lets the lambda keep the intent it found.
        Intent[] chat = new Intent[1];
        await(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Chat type 2 is a group chat, matching chat(GROUP, 2) below.
        assertEquals(2, chat[0].getIntExtra(ChatActivity.BUNDLE_CHAT_TYPE, 0));

        View root = start(GroupInfoActivity.class, new Intent().putExtra("group_id", chat[0].getStringExtra(ChatActivity.BUNDLE_CHAT_ID))).getWindow().getDecorView();
        // 3 members are shown: the creator and the two chosen users.
        await(() -> text(root, R.id.tv_member_count).equals("3"));
        assertEquals("羽毛球", text(root, R.id.tv_name));

        // its owner dissolves it: the IM forgets it
        String id = chat[0].getStringExtra(ChatActivity.BUNDLE_CHAT_ID);
        assertEquals("解散群聊", text(root, R.id.bt_operate));
        root.findViewById(R.id.bt_operate).performClick();
        await(() -> EMClient.getInstance().groupManager().getGroup(id) == null);

        // a group made afterwards never takes the dissolved one's id
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && chat[0].getComponent().getClassName().equals(ChatActivity.class.getName()));
        assertNotEquals(id, chat[0].getStringExtra(ChatActivity.BUNDLE_CHAT_ID));
    }

    /**
     * Intent extras for ChatActivity: the peer or group id, plus 1 for a single chat or 2 for a
     * group chat.
     */
    private static Intent chat(String id, int type) {
        return new Intent().putExtra(ChatActivity.BUNDLE_CHAT_ID, id).putExtra(ChatActivity.BUNDLE_CHAT_TYPE, type);
    }

    /** The message rows of the chat, laid out, after sending the text. */
    private static RecyclerView send(ChatActivity chat, String message) {
        ((TextView) chat.findViewById(R.id.et_sendmessage)).setText(message);
        chat.findViewById(R.id.btn_send).performClick();
        laidOut(chat);
        return chat.findViewById(R.id.rv_message_list);
    }

    @Test
    public void aGroupChatShowsItsNameAndHistoryAndOpensTheGroupInfo() throws Exception {
        signIn("token-1", 1, "");
        // The conversation is deleted first, so its history holds only the seeded message below.
        EMClient.getInstance().chatManager().deleteConversation(GROUP, true);
        EMMessage earlier = EMMessage.createTxtSendMessage("明天几点出发？", GROUP);
        // The message is marked as sent by user 2 in the group, so it shows as another member's
        // earlier message.
        earlier.setFrom("2");
        earlier.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(earlier);
        ChatActivity chat = start(ChatActivity.class, chat(GROUP, 2));
        // the title may come from the kept group at once; the senders' names come from the server
        await(() -> {
            laidOut(chat);
            return text(chat.getWindow().getDecorView(), R.id.tv_toolbar_center).equals("周末爬山群")
                    && text(((RecyclerView) chat.findViewById(R.id.rv_message_list)).getChildAt(0), R.id.tv_name).equals("陈默");
        });
        // Row 0 is the seeded message and row 1 is the one just sent by the signed-in user.
        RecyclerView rows = send(chat, "八点北门");
        assertEquals("明天几点出发？", text(rows.getChildAt(0), R.id.tv_content));
        assertEquals("林晓", text(rows.getChildAt(1), R.id.tv_name));
        assertEquals("八点北门", text(rows.getChildAt(1), R.id.tv_content));

        chat.findViewById(R.id.tv_toolbar_right).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(GROUP, info.getStringExtra("group_id"));
        EMClient.getInstance().chatManager().deleteConversation(GROUP, true);
    }

    @Test
    public void aSingleChatIsTitledWithThePeerAndOpensTheChatInfo() throws Exception {
        signIn("token-1", 1, "");
        // The conversation starts empty, so the sent message is row 0.
        EMClient.getInstance().chatManager().deleteConversation("3", true);
        ChatActivity chat = start(ChatActivity.class, chat("3", 1));
        await(() -> text(chat.getWindow().getDecorView(), R.id.tv_toolbar_center).equals("王雨"));
        RecyclerView rows = send(chat, "在吗");
        assertEquals("林晓", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("在吗", text(rows.getChildAt(0), R.id.tv_content));

        chat.findViewById(R.id.tv_toolbar_right).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("3", info.getStringExtra(ChatInfoActivity.BUNDLE_CHAT_ID));
        EMClient.getInstance().chatManager().deleteConversation("3", true);
    }

    @Test
    public void aPostGoesToAFriendByLetter() throws Exception {
        signIn("token-1", 1, "");
        // The Letter carries an author name, a content text and a type, which the shared message
        // is built from.
        ChooseFriendActivity activity = start(ChooseFriendActivity.class, new Intent()
                .putExtra(ChooseFriendActivity.BUNDLE_LETTER, new Letter("陈默", "周末去爬山", "dynamic")));
        RecyclerView rows = activity.findViewById(R.id.swipe_target);
        await(() -> rows.getAdapter().getItemCount() > 0);
        View friend = laidOut(activity).getChildAt(0);
        assertEquals("陈默", text(friend, R.id.tv_name));
        friend.performClick();

        // Clicking the friend sends the composed share text to user 2, then opens the chat with
        // them.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("2").getLastMessage();
        assertEquals("分享了陈默的动态：周末去爬山", ((EMTextMessageBody) sent.getBody()).getMessage());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra(ChatActivity.BUNDLE_CHAT_ID));
        EMClient.getInstance().chatManager().deleteConversation("2", true);
    }
}
