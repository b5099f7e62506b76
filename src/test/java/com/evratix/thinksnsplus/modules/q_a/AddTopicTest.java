/*
 * Opens the topic picker with one topic already chosen and a maximum of 2, then picks from
 * TestServer's list of four topics. The extras KEY_MAX_COUNT, KEY_IS_SELECT and "data" set the
 * limit, turn on selection and pass the preselection. Clicks go to laid-out child rows, so the
 * wait needs the rows as well as the data. Pressing back must return RESULT_OK with the chosen
 * topics under "data".
 */
package com.evratix.thinksnsplus.modules.q_a;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qa.QATopicBean;
import com.evratix.thinksnsplus.modules.q_a.publish.add_topic.AddTopicActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.TestServer;

import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.await;
import static com.evratix.thinksnsplus.modules.certification.MyCertificationTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing Q&A topics from the stub server's list, up to the maximum, returned on back.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTopicTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void choosesUpToTheMaximumAndReturnsTheChosenOnBack() throws Exception {
        // The sign-in as user 1 is in place before the screen loads the topic list.
        signIn("token-1", 1, "");
        // Topic 1 is preselected, so under the maximum of 2 only one more may be chosen.
        ArrayList<QATopicBean> chosen = new ArrayList<>();
        QATopicBean design = new QATopicBean();
        design.setId(1L);
        chosen.add(design);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTopicActivity.class)
                .putExtra(AddTopicActivity.KEY_MAX_COUNT, 2).putExtra(AddTopicActivity.KEY_IS_SELECT, true).putExtra("data", chosen);
        AddTopicActivity activity = Robolectric.buildActivity(AddTopicActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // The wait needs both four items in the adapter and four laid-out children, since the
        // clicks go to child views.
        await(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        // Row 1 becomes the second choice and reaches the maximum.
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick(); // a third is refused
        // Back ends the screen and returns the selection as its result.
        activity.onBackPressed();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<QATopicBean> result = (List<QATopicBean>) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        // Two topics: the preselected one plus the choice from row 1, with the refused third left
        // out.
        assertEquals(2, result.size());
        // The new choice is appended after the preselected topic, so index 1 holds the topic
        // clicked in row 1.
        assertEquals("摄影", result.get(1).getName());
    }
}
