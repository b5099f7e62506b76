/*
 * Wraps view_tab_select: the constructor inflates it into this frame and keeps the left button,
 * the right button and the MagicIndicator. Tabs appear only after initTabView gets a pager and a
 * navigator adapter. The other setters change the buttons at any time, and clicks reach callers
 * through TabLeftRightClickListener.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * A top bar with the tabs of a ViewPager in the middle, and a left and a right button, each an
 * image with an optional text.
 */
public class TabSelectView extends FrameLayout {
    private final TextView mTvLeft;
    private final TextView mTvRight;
    private final MagicIndicator mMagicIndicator;

    public TabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this view, so the views found below are children of the frame itself.
        LayoutInflater.from(context).inflate(R.layout.view_tab_select, this, true);
        mTvLeft = findViewById(R.id.tv_left);
        mTvRight = findViewById(R.id.tv_right);
        mMagicIndicator = findViewById(R.id.mg_indicator);
    }

    /**
     * Shows a tab per page of the pager, through the navigator adapter.
     */
    public void initTabView(ViewPager viewPager, CommonNavigatorAdapter adapter) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(adapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // Ties the indicator to the pager's page changes, so the selected tab follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, viewPager);
    }

    /** The left image; 0 shows none. */
    public void setLeftImg(int imgRes) {
        // The image sits left of any text set by setLeftText.
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(imgRes, 0, 0, 0);
    }

    public void setLeftText(String text) {
        mTvLeft.setText(text);
    }

    /** Text sizes of the left and right buttons, in sp. */
    public void setTextSize(int leftSize, int rightSize) {
        // Sizes are in sp, so they follow the user's font scale.
        mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftSize);
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightSize);
    }

    /** The right image (0 shows none) and the right text's colour. */
    public void setRightImg(int imgRes, int colorRes) {
        // The right image also sits left of its text. colorRes is a colour resource id, resolved
        // through ContextCompat, not a colour value.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(imgRes, 0, 0, 0);
        mTvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }

    public TextView getRightTextView() {
        // Gives direct access to the right button for changes these setters do not cover.
        return mTvRight;
    }

    public void setLeftClickListener(Fragment fragment, TabLeftRightClickListener listener) {
        // Each click calls buttonClick, and a later call replaces the earlier listener.
        mTvLeft.setOnClickListener(v -> listener.buttonClick());
    }

    public void setRightClickListener(Fragment fragment, TabLeftRightClickListener listener) {
        mTvRight.setOnClickListener(v -> listener.buttonClick());
    }

    /**
     * Lets callers pass a lambda, as TSViewPagerFragment does for its back button.
     */
    public interface TabLeftRightClickListener {
        void buttonClick();
    }
}
