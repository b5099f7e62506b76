/*
 * Adds nothing to BasePresenter; its constructor only passes the view up.
 */
package com.evratix.common.mvp;

import com.evratix.common.mvp.i.IBaseView;

/**
 * The presenter base under the name some screens extend.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> {
    public AppBasePresenter(V rootView) {
        super(rootView);
    }
}
