/*
 * Hosts one fragment in fl_fragment_container: onCreate sets the layout, takes the fragment from
 * getFragment, adds it and then calls componentInject.
 */
package com.evratix.baseproject.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evratix.common.base.BaseActivity;
import com.evratix.thinksnsplus.R;

/**
 * An activity that shows one fragment, then builds its component (which may take the fragment as
 * its view).
 */
public abstract class TSActivity<P, F extends Fragment> extends BaseActivity<P> {
    protected F mContanierFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts);
        mContanierFragment = getFragment();
        // commitNow adds the fragment at once, so it is attached before componentInject runs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, mContanierFragment)
                .commitNow();
        componentInject();
    }

    protected abstract F getFragment();

    protected abstract void componentInject();
}
