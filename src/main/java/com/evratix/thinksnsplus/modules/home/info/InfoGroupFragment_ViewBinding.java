/*
 * Looks up InfoGroupFragment's five views and stores them in its fields, then clears them on
 * unbind. It keeps the target so a second unbind can be detected.
 */
package com.evratix.thinksnsplus.modules.home.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InfoGroupFragment_ViewBinding<T extends InfoGroupFragment> implements Unbinder {
    protected T mTarget;

    @UiThread
    public InfoGroupFragment_ViewBinding(T target, View source) {
        this.mTarget = target;
        // Every lookup is required: a missing id or a different view class throws at once, so the
        // inflated layout must contain all five views.
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mIvPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'mIvPublish'", ImageView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);

    }

    @Override
    @CallSuper public void unbind() {
        T target = this.mTarget;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mIndicator = null;
        target.mIvSearch = null;
        target.mIvPublish = null;
        target.mBanner = null;
        target.mVp = null;

        this.mTarget = null;
    }
}
