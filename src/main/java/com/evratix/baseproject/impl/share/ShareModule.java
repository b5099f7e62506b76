/*
 * Supplies a SharePolicy to Dagger for the activity the module is built with.
 */
package com.evratix.baseproject.impl.share;

import android.app.Activity;

import com.evratix.baseproject.share.SharePolicy;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the share policy of a screen.
 */
@Module
public class ShareModule {
    private final Activity mActivity;

    public ShareModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    public SharePolicy provideSharePolicy() {
        // Each call builds a new policy; none is kept between injections.
        return new UmengSharePolicyImpl(mActivity);
    }
}
