/*
 * Opens the report screen for one resource carried as a serializable extra and passes it on to the
 * fragment. No component is built because the fragment makes its own presenter.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * Reports the resource in the extras.
 */
public class ReportActivity extends TSActivity {
    static final String BUNDLE_REPORT_RESOURCE_DATA = "report_resource";

    public static void start(Activity activity, ReportResourceBean resourceBean) {
        activity.startActivity(new Intent(activity, ReportActivity.class).putExtra(BUNDLE_REPORT_RESOURCE_DATA, resourceBean));
    }

    @Override
    protected Fragment getFragment() {
        // The extra is passed on without a cast; ReportFragment casts it back to
        // ReportResourceBean.
        return ReportFragment.newInstance(getIntent().getSerializableExtra(BUNDLE_REPORT_RESOURCE_DATA));
    }

    @Override
    protected void componentInject() {
    }
}
