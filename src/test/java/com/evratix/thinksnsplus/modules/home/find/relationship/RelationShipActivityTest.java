/*
 * Robolectric tests of the relationship screen and its user search against the stub server. open()
 * starts the server, signs in as user 1 with a school in the profile, and builds the activity. The
 * school test moves the tab pager to page 1, finds the list fragment whose "type" argument is
 * "school", waits for its data, and lays out the recycler to read row names. The search test opens
 * the search screen from the toolbar intent and narrows the results by typing a keyword.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.find.relationship.list.RelationShipListFragment;
import com.evratix.thinksnsplus.modules.home.find.relationship.search.SearchRelationShipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The relationship screen (the home feed's "more" of people you may know) against the stub
 * server: the school tab lists the users of the same school.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class RelationShipActivityTest {

    /** Signed in as user 1, opens the relationship screen. */
    private static RelationShipActivity open() throws Exception {
        TestServer.start();
        // The third argument starts with a comma and adds a school field to user 1's profile; the
        // school tab matches schoolmates on it.
        signIn("token-1", 1, ",\"school\":\"浙江大学\"");
        return Robolectric.buildActivity(RelationShipActivity.class).setup().get();
    }

    @Test
    public void schoolTabListsSchoolmates() throws Exception {
        RelationShipActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        // Runs the page change so the school page's fragment is created before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        RelationShipListFragment school = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            // Pages are told apart by their "type" argument, not by index; if none matches, school
            // stays null and the wait below throws.
            if ("school".equals(f.getArguments().getString("type"))) {
                school = (RelationShipListFragment) f;
            }
        }
        // Copied to an effectively final local so the lambda can use it.
        RelationShipListFragment list = school;
        await(() -> !list.getListDatas().isEmpty());
        RecyclerView rows = list.getView().findViewById(R.id.swipe_target);
        // Measuring and laying out by hand at 1080×1920 makes the recycler build row views;
        // without it getChildCount would be 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // Names are read in row order, so the server's order of schoolmates must match.
        assertEquals(Arrays.asList("陈默", "孙小美"), names);
    }

    @Test
    public void searchFindsEveryoneByNameAndTellsFromWhere() throws Exception {
        RelationShipActivity tabs = open();
        tabs.findViewById(R.id.tv_toolbar_right).performClick();
        // The toolbar click's intent builds the search screen, and visible() attaches it to a
        // window as well.
        SearchRelationShipActivity activity = Robolectric.buildActivity(SearchRelationShipActivity.class,
                shadowOf(tabs).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = activity.findViewById(R.id.swipe_target);
        // everyone at first, then those whose name has the keyword
        await(() -> rows.getAdapter().getItemCount() == 5);
        ((TextView) activity.findViewById(R.id.searchView)).setText("王");
        await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("王雨", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The signature line of a search result says where the match comes from instead of showing
        // a signature.
        assertEquals("来自：老乡", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_user_signature)).getText().toString());
    }
}
