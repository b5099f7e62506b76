/*
 * Activity that hosts the send-certification fragment. start packs a certification bean into a
 * nested bundle extra, and the fragment is rebuilt from that bundle. componentInject builds the
 * Dagger component, passing the container fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;

public class SendCertificationActivity extends TSActivity {

    /**
     * Used twice: as the intent extra key for the bundle, and as the key of the bean inside that
     * bundle.
     */
    public static final String EXTRA_BUNDLE_SEND_CERTIFICATION = "bundle_send_certification" ;

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected SendCertificationFragment createFragment() {
        // If the activity was launched without start, getBundleExtra returns null and the fragment
        // receives null arguments.
        return new SendCertificationFragment().withArguments(getIntent().getBundleExtra(EXTRA_BUNDLE_SEND_CERTIFICATION));
    }

    @Override
    protected void componentInject() {
        // The container fragment must implement SendCertificationContract.View, or the cast
        // throws.
        SendCertificationComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendCertificationModule(new SendCertificationModule((SendCertificationContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * 跳转
     */
    public static void start(Context context, SendCertificationBean info) {
        Intent intent = new Intent(context, SendCertificationActivity.class);
        // Overwrites the caller's bean in place, so the passed object keeps type "user" after this
        // call.
        info.setType("user");
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_BUNDLE_SEND_CERTIFICATION, info);
        // The whole bundle is stored as the extra, so the receiver first reads the bundle and then
        // the parcelable under the same key.
        intent.putExtra(EXTRA_BUNDLE_SEND_CERTIFICATION, bundle);
        context.startActivity(intent);
    }


}
