/*
 * Feeds a CommonNavigator with titles laid over a wrap indicator, which draws a filled rounded
 * block behind the selected title. Titles use the theme color when unselected and white when
 * selected, so the selected text shows against the colorPrimary fill. Tapping a title switches the
 * ViewPager to that index. getCount reads the list size on every call, so the held list must stay
 * non-null.
 */
package com.evratix.thinksnsplus.widget.navigator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.hyphenate.util.DensityUtil;
import com.evratix.thinksnsplus.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class WrapPagerNavigatorAdapter extends CommonNavigatorAdapter {

    private ViewPager mViewPager;
    private List<String> mTitleList;

    public WrapPagerNavigatorAdapter(ViewPager viewPager, List<String> titleList) {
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
        // The 32dp side padding equals the indicator's horizontal padding set in getIndicator.
        // Changing one without the other changes how the fill sits around the text.
        colorTransitionPagerTitleView.setPadding(DensityUtil.dip2px(context, 32), 0, DensityUtil.dip2px(context, 32), 0);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.themeColor));
        // White is the selected color because the selected title is drawn over the colorPrimary
        // fill.
        colorTransitionPagerTitleView.setSelectedColor(Color.WHITE);
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(index);
            }
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
        wrapPagerIndicator.setFillColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // The corner radius and the horizontal padding are both given in dp and converted to px
        // for the current context.
        wrapPagerIndicator.setRoundRadius(DensityUtil.dip2px(context, 5));
        wrapPagerIndicator.setHorizontalPadding(DensityUtil.dip2px(context, 32));
        return wrapPagerIndicator;
    }
}
