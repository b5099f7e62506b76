/*
 * Opens a user's personal page the way a list row does and checks it against TestServer while
 * signed in as user 6. followedOnServer asks the server directly through the app's own
 * ServiceManager, so follow state is checked on the server and not only on the button label.
 * signIn and await come from MyCertificationTest. The second test makes user 2 collect a post
 * before switching the sign-in to user 6, so the page's collect count is 1.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal page against the stub server: it shows the user as the server has it, and its
 * follow button follows and unfollows on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class PersonalCenterActivityTest {

    private static boolean followedOnServer(long userId) {
        // The app component's own client is used, so the query carries the current sign-in and
        // goes to the same server.
        ServiceManager serviceManager = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
        // The call blocks on the first emission, and the first returned user's isFollower is taken
        // as the follow state of the signed-in user.
        return serviceManager.getUserInfoClient().getBatchSpecifiedUserInfo(String.valueOf(userId), null)
                .toBlocking().first().get(0).isFollower();
    }

    /** Opens the user's page as a row of a list does. */
    public static Activity open(long userId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(userId);
        PersonalCenterFragment.startToPersonalCenter(host, user);
        return Robolectric.buildActivity(PersonalCenterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheUserAndFollowsOnTheServer() throws Exception {
        TestServer.start();
        signIn("token-6", 6, "");
        // User 6 views user 5's page and does not follow user 5 at first.
        Activity page = open(5);
        TextView name = page.findViewById(R.id.tv_user_name);
        await(() -> "孙小美".equals(name.getText().toString()));
        assertEquals("学校：浙江大学", ((TextView) page.findViewById(R.id.tv_user_school)).getText().toString());
        TextView follow = page.findViewById(R.id.tv_follow);
        assertEquals("+ 关注", follow.getText().toString());

        page.findViewById(R.id.ll_follow_container).performClick();
        // The label changes as soon as the button is clicked, before the server answers, so the
        // server's state is awaited separately.
        assertEquals("已关注", follow.getText().toString());
        await(() -> followedOnServer(5));

        // Idling between the two clicks lets the first follow's main-thread work finish before the
        // second click.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.ll_follow_container).performClick();
        assertEquals("+ 关注", follow.getText().toString());
        // The second click unfollows, and the server must agree that user 5 is no longer followed.
        await(() -> !followedOnServer(5));
        // lets ButterKnife's click debouncer enable clicks again for the tests that follow
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countsThePostsAndCollectionsAndListsThePosts() throws Exception {
        TestServer.start();
        signIn("token-2", 2, "");
        // Made as user 2 so that user 2's own collect count becomes 1; the sign-in is then
        // switched to user 6, who views user 2's page.
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().getDynamicClient().collectDynamic(2L).toBlocking().first();
        signIn("token-6", 6, "");
        Activity page = open(2);
        TextView posts = page.findViewById(R.id.tv_user_dynamic);
        // The post count arrives from the server, so it is awaited before the collect count is
        // read.
        await(() -> "动态 1".equals(posts.getText().toString()));
        assertEquals("收藏 1", ((TextView) page.findViewById(R.id.tv_user_collect)).getText().toString());
        // the first page lists the user's posts, the intro comes after
        RecyclerView list = page.findViewById(R.id.swipe_target);
        // The list is awaited to one item and then laid out so that its first child view exists.
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("今天跑了十公里，西湖边的风很舒服。", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(2, ((ViewPager) page.findViewById(R.id.vp)).getAdapter().getCount());
    }
}
