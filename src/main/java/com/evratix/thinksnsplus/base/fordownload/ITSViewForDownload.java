package com.evratix.thinksnsplus.base.fordownload;

import com.evratix.common.mvp.i.IBaseView;

/**
 * The view of a screen that shows content the user may download.
 */
public interface ITSViewForDownload<P> extends IBaseView<P> {
}
