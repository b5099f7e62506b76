/*
 * setShareContent must come before showShare, which shares the stored content from the given
 * activity.
 */
package com.evratix.baseproject.share;

import android.app.Activity;

/**
 * Shares a content from an activity.
 */
public interface SharePolicy {
    void setShareContent(ShareContent shareContent);

    void showShare(Activity activity);
}
