/*
 * Starts a screen that shows a web page. The url and title are passed as string extras under
 * KEY_URL and KEY_TITLE, and the fragment reads them back from its arguments.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * A web page, with its title in the toolbar.
 */
public class CustomWEBActivity extends TSActivity {
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CustomWEBActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Same as start, with an activity as the context.
     */
    public static void startToWEBActivity(Activity activity, String url, String title) {
        start(activity, url, title);
    }

    @Override
    protected Fragment getFragment() {
        // A missing extra gives null for that value.
        return CustomWEBFragment.newInstance(getIntent().getStringExtra(KEY_URL), getIntent().getStringExtra(KEY_TITLE));
    }

    @Override
    protected void componentInject() {
    }
}
