/*
 * Shows one news article. It reads the bundle stored under "info" and gives it to the fragment. If
 * that bundle is missing, an empty Bundle is passed instead of null.
 */
package com.evratix.thinksnsplus.modules.information.infodetails;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * A news article. The caller puts the InfoListDataBean under "info" in a Bundle under "info".
 */
public class InfoDetailsActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        Bundle bundle = getIntent().getBundleExtra("info");
        return InfoDetailsFragment.newInstance(bundle == null ? new Bundle() : bundle);
    }

    @Override
    protected void componentInject() {
    }
}
