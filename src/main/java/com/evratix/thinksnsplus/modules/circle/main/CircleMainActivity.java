/*
 * Hosts the list of all communities. The fragment creates its own presenter, so there is nothing
 * to inject.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * All communities.
 */
public class CircleMainActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new CircleMainFragment();
    }

    @Override
    protected void componentInject() {
    }
}
