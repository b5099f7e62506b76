/*
 * Ties the outcomes of BaseSubscriber to an IBaseView. The center loading indicator is hidden when
 * the stream ends, whether it completes or fails. Success dismisses the snack bar. An error shows
 * a snack message: the server's own text for an error status, or the fixed network-error string
 * otherwise.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;

/**
 * A BaseSubscriber that reports to a view: success closes the loading message, a failure shows
 * the server's message, any other error the network message.
 */
public abstract class BaseSubscriber2<T> extends BaseSubscriber<T> {
    private final IBaseView mView;

    public BaseSubscriber2(IBaseView view) {
        this.mView = view;
    }

    @Override
    protected void onSuccess(T data) {
        mView.dismissSnackBar();
    }

    @Override
    protected void onFailure(String message, int code) {
        mView.showSnackErrorMessage(message);
    }

    @Override
    protected void onException(Throwable throwable) {
        mView.showSnackErrorMessage(AppApplication.getInstance().getString(R.string.err_net_not_work));
    }

    @Override
    public void onError(Throwable e) {
        // The indicator is hidden before super routes the error, so it is gone by the time the
        // message appears.
        mView.hideCenterLoading();
        super.onError(e);
    }

    @Override
    public void onCompleted() {
        mView.hideCenterLoading();
    }
}
