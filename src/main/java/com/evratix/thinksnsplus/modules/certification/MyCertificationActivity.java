/*
 * Hosts MyCertificationFragment and injects its presenter through MyCertificationComponentImpl.
 * The component is built from the app-wide component and from a module that wraps that fragment as
 * the view.
 */
package com.evratix.thinksnsplus.modules.certification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MyCertificationActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * 创建fragment
     */
    protected MyCertificationFragment createFragment() {
        return MyCertificationFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // Expects mContanierFragment to already hold the fragment from getFragment, because the
        // module passes it to the presenter as its view. A fragment that does not implement
        // MyCertificationContract.View fails the cast.
        MyCertificationComponentImpl.builder()
                .setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new MyCertificationModule((MyCertificationContract.View) mContanierFragment))
                .build()
                .inject(this);
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCertificationActivity.class));
    }
}
