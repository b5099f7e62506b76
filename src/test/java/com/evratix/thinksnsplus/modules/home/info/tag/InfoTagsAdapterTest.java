/*
 * Robolectric tests of InfoTagsAdapter in a TagFlowLayout and of the tab row on InfoTagActivity.
 * The adapter makes one text child per tag; when given a listener, a tap reports the tag's
 * position and bean, and with a null listener a tap is not handled. The last test gives the
 * category screen five top-level tags and checks the fourth tab.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.InfoTagBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class InfoTagsAdapterTest {

    /**
     * Sets only id and name; other fields keep their defaults.
     */
    private static InfoTagBean tag(long id, String name) {
        InfoTagBean bean = new InfoTagBean();
        bean.setId(id);
        bean.setName(name);
        return bean;
    }

    @Test
    public void tagsShowNamesAndTapReportsPositionAndTag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<InfoTagBean> tags = Arrays.asList(tag(1, "区块链"), tag(2, "数字货币"), tag(3, "行情"));
        List<Object> tapped = new ArrayList<>();
        TagFlowLayout layout = new TagFlowLayout(activity);
        // Allows one selected tag at a time.
        layout.setMaxSelectCount(1);
        layout.setAdapter(new InfoTagsAdapter(activity, tags, (pos, bean) -> {
            // Position and bean are stored one after the other, so [2, bean] means exactly one
            // callback for the third tag.
            tapped.add(pos);
            tapped.add(bean);
        }));
        assertEquals(3, layout.getChildCount());
        assertEquals("数字货币", ((TextView) layout.getChildAt(1)).getText().toString());

        layout.getChildAt(2).performClick();

        assertEquals(Arrays.asList(2, tags.get(2)), tapped);
    }

    @Test
    public void withoutListenerTagsIgnoreTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TagFlowLayout layout = new TagFlowLayout(activity);
        layout.setAdapter(new InfoTagsAdapter(activity, Arrays.asList(tag(1, "区块链")), null));
        // performClick returns false when no click listener handled the tap.
        assertFalse(layout.getChildAt(0).performClick());
    }

    @Test
    public void moreTagsThanTabsFillTheFourTabs() {
        ArrayList<InfoTagBean> tags = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            tags.add(tag(i, "分类" + i));
            // Each tag gets an empty small list, so it has no sub categories.
            tags.get(i - 1).setSmall(new ArrayList<>());
        }
        // The tags go in as a parcelable list under the key "data", which InfoTagActivity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoTagActivity.class).putParcelableArrayListExtra("data", tags);
        InfoTagActivity activity = Robolectric.buildActivity(InfoTagActivity.class, intent).setup().get();
        // With five tags, tv_4 still shows the fourth.
        assertEquals("分类4", ((TextView) activity.findViewById(R.id.tv_4)).getText().toString());
    }
}
