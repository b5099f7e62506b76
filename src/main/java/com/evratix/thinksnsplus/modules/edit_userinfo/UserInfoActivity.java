/*
 * Opens the user-info editing screen, which hosts a UserInfoFragment. It wires the presenter
 * through UserInfoComponentImpl with that fragment as the view, and lets the fragment see key
 * presses first.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class UserInfoActivity extends TSActivity {

    public static void start( Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    /**
     * Subclasses may override this to supply another UserInfoFragment. The return type keeps the
     * casts in componentInject and onKeyDown valid.
     */
    protected UserInfoFragment createFragment(){
        return new UserInfoFragment();
    }

    @Override
    protected void componentInject() {
        // The presenter's view is whatever mContanierFragment holds when injection runs, cast to
        // UserInfoContract.View.
        UserInfoComponentImpl.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .userInfoModule(new UserInfoModule((UserInfoContract.View) mContanierFragment))
                .build().inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment gets first refusal: only when it returns false does the activity's default
        // key handling, such as Back, run.
        return ((UserInfoFragment) mContanierFragment).onKeyDown(keyCode,event)
                || super.onKeyDown(keyCode, event);
    }
}
