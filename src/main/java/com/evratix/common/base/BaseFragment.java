/*
 * Adds a presenter field, filled by setPresenter, and the activity cached on attach. On destroy it
 * also destroys a presenter of the common base type.
 */
package com.evratix.common.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.evratix.common.mvp.BasePresenter;

/**
 * A fragment that holds its presenter and the activity it is attached to. The presenter's
 * subscriptions end with the fragment.
 */
public abstract class BaseFragment<P> extends Fragment {
    protected P mPresenter;
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity stays null until the fragment is attached.
        mActivity = getActivity();
    }

    public void setPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A presenter not of the common base type, or a null one, gets no cleanup here.
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).onDestroy();
        }
    }
}
