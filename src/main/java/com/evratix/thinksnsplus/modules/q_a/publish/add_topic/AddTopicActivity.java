/*
 * Hosts the add-topic screen. It builds an AddTopicFragment from the launching intent's extras,
 * wires its dependencies through the Dagger component using that fragment as the view, and hands
 * back presses to the fragment.
 */
package com.evratix.thinksnsplus.modules.q_a.publish.add_topic;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qa.QATopicBean;

import java.util.ArrayList;

public class AddTopicActivity extends TSActivity {

    public static final String KEY_MAX_COUNT = "max_count";
    public static final String KEY_IS_SELECT = "is_select";

    @Override
    protected Fragment getFragment() {
        return newFragment();
    }

    protected AddTopicFragment newFragment() {
        return AddTopicFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // Casts mContanierFragment to AddTopicContract.View, so that field must already hold the
        // fragment from getFragment when this runs; any other fragment type makes the cast throw.
        AddTopicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .addTopicModule(new AddTopicModule((AddTopicContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * Does not call super, so closing the screen is left to the fragment's onBackPressed.
     */
    @Override
    public void onBackPressed() {
        ((AddTopicFragment) mContanierFragment).onBackPressed();
    }

    /**
     * Always opens the screen in selection mode, with maxCount as the selection limit and the
     * already chosen topics under the literal key "data"; the result returns to the fragment's
     * onActivityResult with requestCode.
     */
    public static void startAddTopic(Fragment fragment, int maxCount, ArrayList<QATopicBean> bundle, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), AddTopicActivity.class);
        intent.putExtra(KEY_MAX_COUNT, maxCount);
        intent.putExtra(KEY_IS_SELECT, true);
        intent.putExtra("data", bundle);
        fragment.startActivityForResult(intent, requestCode);
    }
}
