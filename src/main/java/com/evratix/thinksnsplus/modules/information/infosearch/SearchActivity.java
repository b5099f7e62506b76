/*
 * Hosts InfoSearchFragment as its one screen.
 */
package com.evratix.thinksnsplus.modules.information.infosearch;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * News search.
 */
public class SearchActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return new InfoSearchFragment();
    }

    /**
     * Nothing to inject: the fragment builds its own presenter in initView.
     */
    @Override
    protected void componentInject() {
    }
}
