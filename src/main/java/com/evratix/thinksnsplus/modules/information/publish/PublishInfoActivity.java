/*
 * Hosts PublishInfoFragment and passes it the category that start put in the intent.
 */
package com.evratix.thinksnsplus.modules.information.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.InfoTypeCatesBean;

/**
 * Writes and publishes a news article in the category chosen before.
 */
public class PublishInfoActivity extends TSActivity {
    /**
     * Intent extra key, reused by PublishInfoFragment as its argument key.
     */
    static final String CATEGORY = "publish_category";

    public static void start(Context context, InfoTypeCatesBean category) {
        // The cast picks the Parcelable overload of putExtra, which matches the getParcelableExtra
        // call used when the screen is built.
        context.startActivity(new Intent(context, PublishInfoActivity.class).putExtra(CATEGORY, (Parcelable) category));
    }

    @Override
    protected Fragment getFragment() {
        return PublishInfoFragment.newInstance(getIntent().getParcelableExtra(CATEGORY));
    }

    @Override
    protected void componentInject() {
    }
}
