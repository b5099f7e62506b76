/*
 * Types a keyword into the news search, fires the keyboard's search action and waits until
 * TestServer's results fill the list. It then lays the list out and checks that exactly one
 * article appears, with its full title.
 */
package com.evratix.thinksnsplus.modules.information.infosearch;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * News search against the stub server: the keyword searched finds the article whose title has it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class SearchActivityTest {

    @Test
    public void keywordFindsTheArticle() throws Exception {
        // The server is started inside the test, because this class has no @BeforeClass.
        TestServer.start();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("钱包");
        // onEditorAction with IME_ACTION_SEARCH runs the search the way the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        long end = System.currentTimeMillis() + 10_000;
        // The loop polls the adapter for up to ten seconds, idling the looper every 20 ms.
        while (list.getAdapter().getItemCount() == 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Layout is needed to get child views, and exactly one child proves that only one article
        // matched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        assertEquals("数字钱包安全使用指南", ((TextView) list.getChildAt(0).findViewById(R.id.tv_info_title)).getText().toString());
    }
}
