package com.evratix.thinksnsplus.modules.home.message.chatgrouplist;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ChatGroupBeanForGroupList;
import com.evratix.thinksnsplus.modules.home.message.container.MessageContainerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat groups page of the message tab against the stub server: the caller's groups with their
 * descriptions, and the search by name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupListFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void listsTheCallersGroupsAndSearchesThemByName() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.SP_AUTH_KEY, "{\"token\":\"token-1\",\"user\":{\"user_id\":1}}").commit();

        // the message tab's third page
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageContainerFragment container = new MessageContainerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
        ((ViewPager) container.getView().findViewById(R.id.vp_fragment)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ChatGroupListFragment groups = (ChatGroupListFragment) container.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatGroupListFragment).findFirst().get();
        // user 1 is in the seed's hiking group, not in its reading group
        await(() -> groups.getListDatas().stream().anyMatch(g -> g.getName().equals("周末爬山群")));
        assertTrue(groups.getListDatas().stream().noneMatch(g -> g.getName().equals("读书会")));
        assertEquals("每周六早上八点集合", groups.getListDatas().stream().filter(g -> g.getName().equals("周末爬山群"))
                .findFirst().get().getDescription());

        ((EditText) groups.getView().findViewById(R.id.searchView)).setText("跑步");
        await(() -> groups.getListDatas().stream().noneMatch(g -> g.getName().equals("周末爬山群")));
        assertEquals("", groups.getListDatas().stream().map(ChatGroupBeanForGroupList::getName)
                .filter(n -> !n.contains("跑步")).collect(Collectors.joining()));
    }
}
