/*
 * Hosts the team screen: start() launches it with a plain intent, and getFragment() supplies a new
 * MyTeamPagerFragment as its content.
 */
package com.evratix.thinksnsplus.modules.team;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 我的团队
 */
public class MyTeamActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new MyTeamPagerFragment();
    }

    /**
     * Empty because injection happens per tab in MyTeamFragment.initData().
     */
    @Override
    protected void componentInject() {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyTeamActivity.class);
        context.startActivity(intent);
    }

}
