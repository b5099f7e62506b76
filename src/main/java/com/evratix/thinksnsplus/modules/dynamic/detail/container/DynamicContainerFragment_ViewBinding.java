/*
 * Binds the container fragment's view fields from an inflated layout and clears them again, using
 * Butter Knife. The constructor looks up each view id under source and casts it to its field's
 * type. unbind nulls the same nine fields and drops the target, so binding must come before the
 * fragment uses those fields, and unbind works only once.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.DynamicDetailMenuView;
import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DynamicContainerFragment_ViewBinding<T extends DynamicContainerFragment> implements Unbinder {
  /**
   * Kept only until unbind; null here means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public DynamicContainerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mFlDynamicContainer = Utils.findRequiredViewAsType(source, R.id.fl_dynamic_container, "field 'mFlDynamicContainer'", FrameLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    target.mDdDynamicTool = Utils.findRequiredViewAsType(source, R.id.dd_dynamic_tool, "field 'mDdDynamicTool'", DynamicDetailMenuView.class);
    target.mIvQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'mIvQq'", ImageView.class);
    target.mIvQZone = Utils.findRequiredViewAsType(source, R.id.iv_qzone, "field 'mIvQZone'", ImageView.class);
    target.mIvWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'mIvWx'", ImageView.class);
    target.mIvWxCircle = Utils.findRequiredViewAsType(source, R.id.iv_wxcircle, "field 'mIvWxCircle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the target reference is cleared at the end of the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the fragment holding no references to the old view hierarchy.
    target.mFlDynamicContainer = null;
    target.mIndicator = null;
    target.mVp = null;
    target.mTvReward = null;
    target.mDdDynamicTool = null;
    target.mIvQq = null;
    target.mIvQZone = null;
    target.mIvWx = null;
    target.mIvWxCircle = null;

    // Clearing target last makes any later unbind fail the check above.
    this.target = null;
  }
}
