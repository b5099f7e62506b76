/*
 * Starts the community page with its id as an intent extra and passes that id to
 * CircleDetailFragment. Nothing is injected here, because the fragment builds its own presenter.
 */
package com.evratix.thinksnsplus.modules.circle.detailv2;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * A community's page, found by its id.
 */
public class CircleDetailActivity extends TSActivity {
    public static final String CIRCLE_ID = "circle_id";

    public static void startCircleDetailActivity(Context context, Long circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        // A boxed Long is stored as a Serializable extra, which getLongExtra still reads back as a
        // long.
        intent.putExtra(CIRCLE_ID, circleId);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        // A missing or null id reads as 0.
        return CircleDetailFragment.newInstance(getIntent().getLongExtra(CIRCLE_ID, 0));
    }

    @Override
    protected void componentInject() {
    }
}
