/*
 * start passes, as an extra, whether a record exists. getFragment reads the extra back and builds
 * the form from it. componentInject then builds the presenter over that fragment, which must
 * implement ExpertCertificationContract.View for the cast to succeed.
 */
package com.evratix.thinksnsplus.modules.certification.expert;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The expert certification form.
 */
public class ExpertCertificationActivity extends TSActivity {
    static final String EXTRA_HAS_RECORD = "has_record";

    /**
     * @param hasRecord whether an expert record exists already, so the form sends an update
     */
    public static void start(Context context, boolean hasRecord) {
        context.startActivity(new Intent(context, ExpertCertificationActivity.class).putExtra(EXTRA_HAS_RECORD, hasRecord));
    }

    @Override
    protected Fragment getFragment() {
        // A missing extra, as when the activity is opened without start, reads as false.
        return ExpertCertificationFragment.newInstance(getIntent().getBooleanExtra(EXTRA_HAS_RECORD, false));
    }

    @Override
    protected void componentInject() {
        new ExpertCertificationComponentImpl(AppApplication.AppComponentHolder.getAppComponent(),
                (ExpertCertificationContract.View) mContanierFragment).inject(this);
    }
}
