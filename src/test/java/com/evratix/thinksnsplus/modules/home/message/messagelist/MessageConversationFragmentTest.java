/*
 * Tests the message tab against the stub server and the in-process IM client, whose conversations
 * last for the whole run. Conversations are created by sending messages through EMClient. open()
 * then hosts a MessageConversationFragment in a bare activity, and the tests wait on its backing
 * list, on TextViews read with text(), or on rows from laidOut(). The list's child 0 is the header
 * with the like, comment, mention and notice counts, so conversation n is child n+1. Because
 * conversations outlive a test, tests that create others than user 2's delete them at the end, and
 * the class setup deletes any left before.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.chat.group.AddGroupActivity;
import com.evratix.thinksnsplus.modules.chat.info.group.GroupInfoActivity;
import com.evratix.thinksnsplus.modules.home.message.container.MessageContainerFragment;
import com.evratix.thinksnsplus.modules.home.message.messagelike.MessageLikeActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message tab against the stub server and the IM kept on the device: the conversations with
 * their partners, the unread counts of the header, and the chat and the likes they open; the
 * conversations named, stuck and searched, and the new group chat the tab's toolbar starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageConversationFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
        // the in-memory IM lives as long as the test run: start with no conversations
        for (String id : new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().keySet())) {
            EMClient.getInstance().chatManager().deleteConversation(id, true);
        }
    }

    /**
     * Unlike the friend tests, open() does not wait: the list fills in steps, conversations first
     * and then each partner's user info, so each test waits for the step it needs.
     */
    private static MessageConversationFragment open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageConversationFragment fragment = new MessageConversationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(View root, int id) {
        // Casts whatever view has that id to TextView; a missing id makes getText fail with a
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows the list shows, laid out on a phone-sized screen. */
    private static RecyclerView laidOut(View root) {
        RecyclerView list = root.findViewById(R.id.swipe_target);
        // Exact 1080x1920 specs force a measure and layout, so the visible rows, header included,
        // exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTheConversationsWithTheirPartnersAndTheUnreadCounts() throws Exception {
        signIn("token-1", 1, "");
        // Sending to "2" from user 1's client creates or extends the conversation with user 2
        // before the tab reads its conversations.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("周末一起跑步？", "2"));
        MessageConversationFragment fragment = open();
        View root = fragment.getView();
        // Three loads finish on their own: the conversation list, the partner's user info from the
        // server and the header's notice text. Asserting before all three have arrived would race
        // them.
        await(() -> !fragment.getListDatas().isEmpty() && fragment.getListDatas().get(0).getUserInfo() != null
                && !text(root, R.id.tv_notify_content).isEmpty());

        // the header row, then the conversation with user 2, named as the server has it
        View row = laidOut(root).getChildAt(1);
        assertEquals("陈默", text(row, R.id.tv_name));
        assertEquals("周末一起跑步？", text(row, R.id.tv_content));
        // user 1 has two unread likes, one unread comment, no unread mention, one unread system notice
        assertEquals("2", text(root, R.id.tv_zan_count));
        assertEquals("1", text(root, R.id.tv_comment_count));
        // With no unread mention, the mention badge is hidden as INVISIBLE instead of showing "0".
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_at_count).getVisibility());
        assertEquals("你的认证已通过", text(root, R.id.tv_notify_content));
        assertEquals("1", text(root, R.id.badge_tip));

        // a tap on the row opens the chat with user 2
        row.performClick();
        Intent chat = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra(ChatActivity.BUNDLE_CHAT_ID));
    }

    @Test
    public void theLikeEntryOpensTheLikesReceived() throws Exception {
        signIn("token-2", 2, "");
        MessageConversationFragment fragment = open();
        laidOut(fragment.getView()).findViewById(R.id.tv_zan).performClick();
        // The start caused by the click is not recorded until the main looper runs, so idling it
        // makes the intent readable.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(MessageLikeActivity.class.getName(), started.getComponent().getClassName());

        MessageLikeActivity likes = Robolectric.buildActivity(MessageLikeActivity.class, started).setup().get();
        RecyclerView list = likes.findViewById(R.id.swipe_target);
        // Waits for the likes to load, then lays out the activity's views so getChildAt(0) exists;
        // user 2 is expected to have exactly one.
        await(() -> list.getAdapter().getItemCount() > 0);
        laidOut(likes.getWindow().getDecorView());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("林晓 赞了你的动态", text(list.getChildAt(0), R.id.tv_content));
    }

    @Test
    public void aClearedConversationStillListsAfterTheOthers() throws Exception {
        signIn("token-1", 1, "");
        // The conversation with user 3 is created and then emptied, so it exists without a last
        // message. User 2's chat is written after it and is the newer one.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", "3"));
        EMClient.getInstance().chatManager().getConversation("3").clearAllMessages();
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("周末一起跑步？", "2"));
        MessageConversationFragment fragment = open();
        // Waiting on get(1)'s user info ensures that the second, cleared conversation has been
        // bound as well.
        await(() -> fragment.getListDatas().size() == 2 && fragment.getListDatas().get(1).getUserInfo() != null);
        // Child 2 is the second conversation, because child 0 is the header.
        View cleared = laidOut(fragment.getView()).getChildAt(2);
        // A conversation with no messages shows empty content text instead of failing.
        assertEquals("", text(cleared, R.id.tv_content));
        assertEquals("2", fragment.getListDatas().get(0).getConversationId());
        // Removed so later tests and classes do not see a conversation with user 3.
        EMClient.getInstance().chatManager().deleteConversation("3", true);
    }

    @Test
    public void aConversationStartedInAChatListsNamedStuckAndSearched() throws Exception {
        signIn("token-1", 1, "");
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("周末一起跑步？", "2"));
        // The controller is kept so the tab's activity can later be paused and resumed, which
        // makes the fragment reload.
        ActivityController<FragmentActivity> tab = Robolectric.buildActivity(FragmentActivity.class).setup();
        MessageConversationFragment fragment = new MessageConversationFragment();
        tab.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // a group chat is written in, then user 2's chat
        View chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.BUNDLE_CHAT_ID, "1001").putExtra(ChatActivity.BUNDLE_CHAT_TYPE, 2)).setup().get().getWindow().getDecorView();
        // Waits until the chat toolbar shows the name fetched for group 1001 before sending, so
        // the chat is ready when the send button is tapped.
        await(() -> text(chat, R.id.tv_toolbar_center).equals("周末爬山群"));
        ((TextView) chat.findViewById(R.id.et_sendmessage)).setText("周六见");
        chat.findViewById(R.id.btn_send).performClick();
        // The short sleep separates the send time of the group message from the next message's, so
        // user 2's chat is the newer of the two.
        Thread.sleep(2);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("还去吗", "2"));

        // back on the tab: the group's row, by its name, after the newer chat; it opens the group chat
        tab.pause().resume();
        await(() -> fragment.getListDatas().size() == 2 && fragment.getListDatas().get(0).getUserInfo() != null);
        // Child 2 is the second conversation, the older group chat.
        View group = laidOut(fragment.getView()).getChildAt(2);
        assertEquals("周末爬山群", text(group, R.id.tv_name));
        group.performClick();
        Intent started = shadowOf(tab.get()).getNextStartedActivity();
        assertEquals("1001", started.getStringExtra(ChatActivity.BUNDLE_CHAT_ID));
        assertEquals(2, started.getIntExtra(ChatActivity.BUNDLE_CHAT_TYPE, 0));

        // the group info sticks it: it comes first, also in a new tab
        View info = Robolectric.buildActivity(GroupInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class)
                .putExtra("group_id", "1001")).setup().get().getWindow().getDecorView();
        await(() -> !text(info, R.id.tv_member_count).isEmpty());
        // The switch is marked pressed before the click, as a real touch would leave it.
        info.findViewById(R.id.sc_stick_top).setPressed(true);
        info.findViewById(R.id.sc_stick_top).performClick();
        tab.pause().resume();
        // After the reload, the stuck group moves to index 0 although its last message is older
        // than user 2's.
        await(() -> fragment.getListDatas().get(0).getConversationId().equals("1001"));
        MessageConversationFragment again = open();
        // A new fragment also lists the group first with getIsStick true, so the stick state is
        // kept outside the first fragment.
        await(() -> again.getListDatas().size() == 2 && again.getListDatas().get(0).getIsStick());
        assertEquals("1001", again.getListDatas().get(0).getConversationId());

        // the search finds by name and by last text
        ((TextView) again.getView().findViewById(R.id.searchView)).setText("陈默");
        // The first query matches only user 2's name and the second only the group's last text, so
        // each search leaves exactly one conversation.
        await(() -> again.getListDatas().size() == 1 && again.getListDatas().get(0).getConversationId().equals("2"));
        ((TextView) again.getView().findViewById(R.id.searchView)).setText("周六");
        await(() -> again.getListDatas().size() == 1 && again.getListDatas().get(0).getConversationId().equals("1001"));
        // Removed so later tests start without the group conversation.
        EMClient.getInstance().chatManager().deleteConversation("1001", true);
    }

    @Test
    public void theTabsToolbarStartsAGroupChatThatNeedsAName() throws Exception {
        signIn("token-2", 2, "");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The container holds the tab's TabSelectView toolbar, whose right text view starts
        // AddGroupActivity.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageContainerFragment()).commitNow();
        ((TabSelectView) home.findViewById(R.id.tsv_toolbar)).getRightTextView().performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AddGroupActivity.class.getName(), started.getComponent().getClassName());

        // the server refuses a group without a name, and the screen says why
        AddGroupActivity add = Robolectric.buildActivity(AddGroupActivity.class, started).setup().get();
        // The name field is left empty, so this submits a group without a name.
        add.findViewById(R.id.tv_toolbar_right).performClick();
        View root = add.getWindow().getDecorView();
        // The snackbar's text view exists only once the refusal has come back, so the await avoids
        // reading a null view.
        await(() -> root.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("请输入群名称", text(root, android.support.design.R.id.snackbar_text));
    }
}
