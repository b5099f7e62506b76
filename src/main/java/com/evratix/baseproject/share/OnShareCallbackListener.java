/*
 * Callbacks for the stages of a share: start, success, failure with its cause, and cancel.
 */
package com.evratix.baseproject.share;

/**
 * Told how a share went; the share is null for a share to another app.
 */
public interface OnShareCallbackListener {
    void onStart(Share share);

    void onSuccess(Share share);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);
}
