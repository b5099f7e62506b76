/*
 * Robolectric tests that start the app as a launcher would and check the home container against a
 * stub server shared by the whole class. launch() finds the one launcher activity in the manifest,
 * builds it, and runs the main looper for about a second so replies from io threads can land. Most
 * tests call signIn before launch so the app starts with a stored token. Tab state is checked with
 * assertSelectedTab, which compares the pager's current page with the selected flag of each tab
 * view. The first test also draws the window to target/screens/home.png and prints the texts on
 * screen.
 */
package com.evratix.thinksnsplus.modules.home.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;
import com.evratix.thinksnsplus.modules.home.info.InfoGroupFragment;
import com.evratix.thinksnsplus.modules.home.main.HomeFragment;
import com.evratix.thinksnsplus.modules.home.message.container.MessageContainerFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;
import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the manifest's launcher opens the home container with its four bottom tabs. The
 * first test is the README's start command: it saves target/screens/home.png and prints the
 * texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityTest {

    /**
     * Tab view ids in pager order: entry i is the tab for page i, and both assertSelectedTab and
     * the tab-click test depend on that match.
     */
    private static final int[] TABS = {R.id.tv_home, R.id.tv_info, R.id.tv_message, R.id.tv_mine};

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class, so every test shares this server and its seed
        // data.
        TestServer.start();
    }

    /** Starts the activity the manifest names as the launcher, as the home screen would. */
    private static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Asks for ACTION_MAIN with CATEGORY_LAUNCHER, limited to this app's package, which is the
        // same query a home screen resolves.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        // Exactly one launcher entry is required; with none or with two, the start activity would
        // be ambiguous, so the test stops here.
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and first layout, giving it
        // real view sizes.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // the tab screens' first answers from the server arrive on io threads
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            // Each pass runs the queued main-thread work and then sleeps 50 ms, so the 1000 ms
            // window gives about 20 passes for posted results to run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The texts of the text views that are on screen, in layout order. */
    private static void shownTexts(View view, List<String> texts) {
        // Returns for views hidden by themselves or by an ancestor, and for views with no visible
        // area on screen, so their children are skipped too and off-screen pager pages add
        // nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Text views with empty text are left out, so only visible wording is collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void assertSelectedTab(Activity activity, int position) {
        // The pager's page must match first; the loop then checks the tabs one by one.
        assertEquals(position, ((ViewPager) activity.findViewById(R.id.vp_home)).getCurrentItem());
        for (int i = 0; i < TABS.length; i++) {
            // Only the tab at position may be selected; for position 2 the loop expects false,
            // false, true, false.
            assertEquals(i == position, activity.findViewById(TABS[i]).isSelected());
        }
    }

    @Test
    public void launcherOpensTheHomeContainerOnTheHomeTab() throws Exception {
        signIn("token-1", 1, "");
        Activity activity = launch();
        TextView unread = activity.findViewById(R.id.bv_message_count);
        // The unread badge turns visible only after the server's count arrives, so the test polls
        // for it before drawing or reading.
        await(() -> unread.getVisibility() == View.VISIBLE);
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size, and NATIVE graphics mode makes draw()
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File screen = new File("target/screens/home.png");
        // Creates target/screens on first run; if the folder already exists, mkdirs does nothing.
        screen.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(screen)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        shownTexts(decor, texts);
        System.out.println("Screenshot: " + screen.getPath() + "\nTexts shown: " + String.join(" | ", texts));

        assertTrue(activity instanceof HomeActivity);
        // All four tab labels must be among the collected on-screen texts.
        assertTrue(texts.containsAll(Arrays.asList("首页", "资讯", "消息", "我的")));
        assertSelectedTab(activity, 0);
        // user 1's unread notices in the seed: two likes, a comment and a system notice
        assertEquals("4", unread.getText().toString());
    }

    @Test
    public void tappingEachTabShowsItsScreen() throws Exception {
        signIn("token-1", 1, "");
        HomeActivity activity = (HomeActivity) launch();
        List<Class<?>> screens = Arrays.asList(HomeFragment.class, InfoGroupFragment.class,
                MessageContainerFragment.class, MineFragment.class);
        // Starting at 1 and ending at 0 means every click moves to a new page, and the last step
        // checks the way back to the home page.
        for (int position : new int[]{1, 2, 3, 0}) {
            activity.findViewById(TABS[position]).performClick();
            // Runs the page change and the fragment visibility updates started by the click before
            // the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertSelectedTab(activity, position);
            List<Class<?>> shown = new ArrayList<>();
            // The activity's first fragment is taken as the tab container; its child fragments are
            // the pages, and only the page the pager shows reports a true user-visible hint.
            for (Fragment tab : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (tab.getUserVisibleHint()) {
                    shown.add(tab.getClass());
                }
            }
            // Exactly one page may be visible, and it must be the screen class listed for this
            // position.
            assertEquals(Collections.singletonList(screens.get(position)), shown);
        }
        // swiping the pages moves the selected tab along
        ((ViewPager) activity.findViewById(R.id.vp_home)).setCurrentItem(2);
        // Checked right after setCurrentItem with no looper idle, so the tab selection must update
        // inside that call.
        assertSelectedTab(activity, 2);
    }

    @Test
    public void touristBrowsesTheHomeFeedAndThePeopleNearby() throws Exception {
        // Location values are passed through these system properties before launch and removed in
        // finally, so later tests do not start with a location.
        System.setProperty("amap.location.latitude", "30.27");
        System.setProperty("amap.location.longitude", "120.15");
        try {
            // No signIn call, so the app starts as a tourist.
            View decor = launch().getWindow().getDecorView();
            // the start asks nothing that needs a sign-in, so no network error shows
            ArrayList<View> errors = new ArrayList<>();
            // findViewsWithText collects every view whose text contains the network error message;
            // none may be present.
            decor.findViewsWithText(errors, "网络异常，请检查网络", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(errors.isEmpty());
            // the home feed comes first; it scrolls down to rows below the banner
            RecyclerView feed = decor.findViewById(R.id.swipe_target);
            for (String title : new String[]{"您可能想认识的人", "附近的人", "你可能感兴趣的资讯", "你可能感兴趣的社区"}) {
                ArrayList<View> found = new ArrayList<>();
                // Each pass looks for the title and, if it is missing, scrolls the feed down 100
                // px, so rows the recycler has not built yet come into view.
                await(() -> {
                    decor.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
                    if (found.isEmpty()) {
                        feed.scrollBy(0, 100);
                    }
                    return !found.isEmpty();
                });
            }
        } finally {
            System.clearProperty("amap.location.latitude");
            System.clearProperty("amap.location.longitude");
        }
        // actions still need a sign-in
        try {
            // Calls the follow endpoint directly through the app's own service client and blocks
            // for the first item; without a token the server answers 401, which arrives as an
            // HttpException.
            AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient().followUser(2).toBlocking().first();
            // Reached only if the request succeeded, which fails the test.
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void signedInStartKeepsTheCurrentUser() throws Exception {
        signIn("token-2", 2, "");
        launch();
        // Reads the local user store; the wait is needed because the profile is stored
        // asynchronously after start.
        UserInfoLocalSource users = new UserInfoLocalSource(AppApplication.getInstance());
        await(() -> users.getUserInfoById(2) != null);
        // The stored name must be user 2's name from the server's seed data.
        assertEquals("陈默", users.getUserInfoById(2).getName());
    }

    @Test
    public void moreNewsOnTheHomeFeedOpensTheNewsTab() throws Exception {
        signIn("token-1", 1, "");
        Activity activity = launch();
        ArrayList<View> titles = new ArrayList<>();
        await(() -> {
            // Each pass appends any matches to titles, and the wait ends as soon as one exists.
            activity.getWindow().getDecorView().findViewsWithText(titles, "你可能感兴趣的资讯", View.FIND_VIEWS_WITH_TEXT);
            return !titles.isEmpty();
        });
        ((View) titles.get(0).getParent()).findViewById(R.id.tv_check_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click must switch the container to page 1, the news tab.
        assertSelectedTab(activity, 1);
    }

    @Test
    public void homeFeedShowsTheServersAdvertsAndASlideOpensItsLink() throws Exception {
        signIn("token-1", 1, "");
        Activity activity = launch();
        // the start fetches the server's adverts; the feed's banner appears once they are kept
        // (the home tab comes first, so its feed's banner is the first one found)
        await(() -> activity.findViewById(R.id.banner) instanceof Banner
                && ((ViewPager) ((Banner) activity.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount() == 3);
        ViewPager slides = (ViewPager) ((Banner) activity.findViewById(R.id.banner)).getChildAt(0);
        // false jumps straight to the slide without a scroll animation.
        slides.setCurrentItem(1, false);
        // the slide is seen on the laid-out screen, and tapped there
        Rect shown = new Rect();
        // Waits until the slide view has a visible area of non-zero height, so the tap lands on a
        // laid-out, on-screen view.
        await(() -> slides.getChildAt(1).getGlobalVisibleRect(shown) && shown.height() > 0);
        slides.getChildAt(1).performClick();
        // The shadow records the intent the click started instead of opening the screen.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("摄影大赛作品征集", web.getStringExtra(CustomWEBActivity.KEY_TITLE));
        // The link is built on the stub server's base URL, so it depends on the port the server
        // got.
        assertEquals(TestServer.server().baseUrl() + "h5/activity/info/2", web.getStringExtra(CustomWEBActivity.KEY_URL));
    }
}
