package com.evratix.common.mvp.i;

/**
 * Base of every contract presenter.
 */
public interface IBasePresenter {
}
