package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * A presenter that stops actions a tourist (no signed-in user) may not take.
 */
public interface IBaseTouristPresenter extends IBasePresenter {
    /**
     * True, with a hint on the view, when no user is signed in.
     */
    boolean handleTouristControl();
}
