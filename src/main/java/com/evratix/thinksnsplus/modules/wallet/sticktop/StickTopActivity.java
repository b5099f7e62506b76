/*
 * Activity for the pin screen. It hands the extras it was started with, set by
 * StickTopFragment.start, to the fragment as its arguments. It injects nothing, since the fragment
 * creates its own presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts {@link StickTopFragment} with the extras it was started with.
 */
public class StickTopActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        StickTopFragment fragment = new StickTopFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
    }
}
