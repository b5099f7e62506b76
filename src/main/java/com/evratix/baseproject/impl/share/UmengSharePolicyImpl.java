/*
 * Shares a ShareContent through the Android chooser. setShareContent stores the content, and
 * showShare builds a plain-text ACTION_SEND intent from it and starts the chooser. The optional
 * listener hears whether that start worked. Only the title, text and link are sent, and the
 * listener gets null as the share.
 */
package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;

/**
 * Stand-in for the Umeng share panel, whose platforms are not had here: the title, text and link
 * go to the other apps of the device through the system chooser.
 */
public class UmengSharePolicyImpl implements SharePolicy {
    /**
     * Must be set by setShareContent before showShare, which reads it without a null check.
     */
    private ShareContent mShareContent;
    private OnShareCallbackListener mOnShareCallbackListener;

    public UmengSharePolicyImpl(Activity activity) {
    }

    public void setOnShareCallbackListener(OnShareCallbackListener onShareCallbackListener) {
        this.mOnShareCallbackListener = onShareCallbackListener;
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        this.mShareContent = shareContent;
    }

    @Override
    public void showShare(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mShareContent.getTitle())
                .putExtra(Intent.EXTRA_TEXT, mShareContent.getContent() == null ? mShareContent.getUrl()
                        : mShareContent.getContent() + "\n" + mShareContent.getUrl());
        try {
            activity.startActivity(Intent.createChooser(send, mShareContent.getTitle()));
            // Success is reported once the chooser has started, before the user has picked an app;
            // onStart and onCancel are never called here.
            if (mOnShareCallbackListener != null) {
                mOnShareCallbackListener.onSuccess(null);
            }
        } catch (ActivityNotFoundException e) {
            if (mOnShareCallbackListener != null) {
                mOnShareCallbackListener.onError(null, e);
            }
        }
    }

    /**
     * An action of the share panel: its image, its text and the action.
     */
    public static class ShareBean {
        public final int image;
        public final String text;
        public final Share share;

        public ShareBean(int image, String text, Share share) {
            this.image = image;
            this.text = text;
            this.share = share;
        }
    }
}
