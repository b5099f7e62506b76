package com.evratix.thinksnsplus.base.fordownload;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The presenter of a screen that shows content the user may download.
 */
public interface ITSPresenterForDownload extends IBasePresenter {
}
