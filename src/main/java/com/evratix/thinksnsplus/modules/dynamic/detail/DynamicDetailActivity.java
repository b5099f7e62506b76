/*
 * Starts a post's detail with its id as an intent extra and hosts a DynamicContainerFragment built
 * from that id. Nothing is injected at this level.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.container.DynamicContainerFragment;

/**
 * Hosts a post's detail.
 */
public class DynamicDetailActivity extends TSActivity {
    private static final String DYNAMIC_ID = "dynamic_id";

    public static void start(Context context, Long dynamicId) {
        // The boxed Long goes in as a Serializable extra, which getLongExtra still reads back as a
        // long.
        context.startActivity(new Intent(context, DynamicDetailActivity.class).putExtra(DYNAMIC_ID, dynamicId));
    }

    @Override
    protected Fragment getFragment() {
        // A missing or null id becomes 0.
        return DynamicContainerFragment.newInstance(getIntent().getLongExtra(DYNAMIC_ID, 0));
    }

    @Override
    protected void componentInject() {
    }
}
