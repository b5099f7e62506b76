/*
 * Screen that hosts InviteShareFragment; start opens it from any activity. It has no presenter
 * (the type argument is Object), so there is nothing for componentInject to build.
 */
package com.evratix.thinksnsplus.modules.team.invite;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

/**
 * 邀请: shares the signed-in user's invite.
 */
public class InviteShareActivity extends TSActivity<Object, InviteShareFragment> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InviteShareActivity.class));
    }

    @Override
    protected InviteShareFragment getFragment() {
        return new InviteShareFragment();
    }

    /**
     * Left empty: the hosted fragment builds its own share policy and needs no injected presenter.
     */
    @Override
    protected void componentInject() {
    }
}
