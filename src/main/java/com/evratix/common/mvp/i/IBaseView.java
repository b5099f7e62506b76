/*
 * Views implement this to receive their presenter, show snack-bar messages by kind and show or
 * hide a centred loading state.
 */
package com.evratix.common.mvp.i;

/**
 * Base of every contract view: it receives its presenter and shows short messages and a loading
 * state.
 */
public interface IBaseView<P> {

    /**
     * The presenter base's setupListeners calls this with the presenter itself.
     */
    void setPresenter(P presenter);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    void showSnackWarningMessage(String message);

    void showSnackLoadingMessage(String message);

    void dismissSnackBar();

    void showCenterLoadingV2(String message);

    void hideCenterLoading();
}
