/*
 * Feeds a MagicIndicator CommonNavigator with one color-transition text title per string and an
 * underline indicator. Tapping a title moves the ViewPager to that title's index.
 * textSelectedColor and indicatorLeftRightPadding are read only when views are built, so their
 * setters affect only the title or indicator views created after the call.
 */
package com.evratix.thinksnsplus.widget.navigator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.hyphenate.util.DensityUtil;
import com.evratix.thinksnsplus.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NormalNavigatorAdapter extends CommonNavigatorAdapter {

    private ViewPager mViewPager;
    /**
     * The list is held by reference, so getCount and getTitleView see later changes to it.
     */
    private List<String> mTitleList;
    /**
     * Raw color int, not a resource id; it is passed straight to setSelectedColor.
     */
    private int textSelectedColor = Color.BLACK;
    /**
     * Measured in dp and converted to px in getIndicator, so the default of 10 means 10dp.
     */
    private int indicatorLeftRightPadding = 10;

    public NormalNavigatorAdapter(ViewPager viewPager, List<String> titleList) {
        mViewPager = viewPager;
        mTitleList = titleList;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(mTitleList.get(index));
        // The 10dp horizontal padding is fixed and does not depend on indicatorLeftRightPadding.
        colorTransitionPagerTitleView.setPadding(DensityUtil.dip2px(context, 10), 0, DensityUtil.dip2px(context, 10), 0);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_normal));
        colorTransitionPagerTitleView.setSelectedColor(textSelectedColor);

        // index is final and captured per view, so each listener selects its own page.
        colorTransitionPagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));

        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        // The underline is 3dp tall, converted to pixels for the current screen density.
        indicator.setLineHeight(DensityUtil.dip2px(context,3));
        // The X offset is the configured padding converted from dp to px for the current context.
        indicator.setXOffset(DensityUtil.dip2px(context, indicatorLeftRightPadding));
        indicator.setColors(ContextCompat.getColor(context, R.color.themeColor));
        return indicator;
    }

    public int getTextSelectedColor() {
        return textSelectedColor;
    }

    /**
     * set selected title text color
     * @param textSelectedColor selected color
     */
    public void setTextSelectedColor(int textSelectedColor) {
        this.textSelectedColor = textSelectedColor;
    }

    public int getIndicatorLeftRightPadding() {
        return indicatorLeftRightPadding;
    }

    public void setIndicatorLeftRightPadding(int indicatorLeftRightPadding) {
        this.indicatorLeftRightPadding = indicatorLeftRightPadding;
    }
}
