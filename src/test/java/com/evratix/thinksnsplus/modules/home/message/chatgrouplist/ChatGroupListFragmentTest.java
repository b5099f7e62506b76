/*
 * Drives the chat-group page of the message container with Robolectric against the stub server.
 * The test signs in as user 1, moves the container's pager to its third page and finds the
 * attached ChatGroupListFragment. It then waits for the fragment's list to load and checks the
 * loaded groups. It taps a row and checks the intent that row starts, then types a search and
 * checks the filtered list. Apart from the click, every check reads the fragment's backing list,
 * getListDatas, rather than its views.
 */
package com.evratix.thinksnsplus.modules.home.message.chatgrouplist;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ChatGroupBeanForGroupList;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.message.container.MessageContainerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat groups page of the message tab against the stub server: the caller's groups with their
 * descriptions, the group chat a tap opens, and the search by name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupListFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class; signIn and every load in the test go to this
        // server.
        TestServer.start();
    }

    @Test
    public void listsTheCallersGroupsAndSearchesThemByName() throws Exception {
        signIn("token-1", 1, "");

        // the message tab's third page
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageContainerFragment container = new MessageContainerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
        ((ViewPager) container.getView().findViewById(R.id.vp_fragment)).setCurrentItem(2);
        // Idling the main looper lets the pager attach its third page's fragment; without it the
        // lookup below can find no ChatGroupListFragment and get() throws.
        shadowOf(Looper.getMainLooper()).idle();
        ChatGroupListFragment groups = (ChatGroupListFragment) container.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatGroupListFragment).findFirst().get();
        // user 1 is in the seed's hiking group, not in its reading group
        await(() -> groups.getListDatas().stream().anyMatch(g -> g.getName().equals("周末爬山群")));
        // This check is meaningful only after the await above, since the list fills asynchronously
        // and is empty at first.
        assertTrue(groups.getListDatas().stream().noneMatch(g -> g.getName().equals("读书会")));
        assertEquals("每周六早上八点集合", groups.getListDatas().stream().filter(g -> g.getName().equals("周末爬山群"))
                .findFirst().get().getDescription());

        // a tap on the group opens its group chat
        RecyclerView rows = groups.getView().findViewById(R.id.swipe_target);
        // A RecyclerView creates no child rows until it is measured and laid out; exact 1080x1920
        // specs give a phone-sized viewport, so the hiking row is attached.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The row index comes from the data list, so this relies on row i showing item i with no
        // header row in front of it.
        int hiking = groups.getListDatas().indexOf(groups.getListDatas().stream()
                .filter(g -> g.getName().equals("周末爬山群")).findFirst().get());
        rows.getChildAt(hiking).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        // Clicking the row must start ChatActivity with the group's id as a string and the group
        // chat type 2.
        assertEquals("1001", chat.getStringExtra(ChatActivity.BUNDLE_CHAT_ID));
        assertEquals(2, chat.getIntExtra(ChatActivity.BUNDLE_CHAT_TYPE, 0));

        ((EditText) groups.getView().findViewById(R.id.searchView)).setText("跑步");
        // Waiting until the hiking group is gone shows that the search has been applied before the
        // content of the filtered list is checked.
        await(() -> groups.getListDatas().stream().noneMatch(g -> g.getName().equals("周末爬山群")));
        // Joining the names that lack the search term must give the empty string, so every
        // remaining group contains it; an empty result would also pass.
        assertEquals("", groups.getListDatas().stream().map(ChatGroupBeanForGroupList::getName)
                .filter(n -> !n.contains("跑步")).collect(Collectors.joining()));
    }
}
