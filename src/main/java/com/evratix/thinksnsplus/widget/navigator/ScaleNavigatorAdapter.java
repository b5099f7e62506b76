package com.evratix.thinksnsplus.widget.navigator;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evratix.thinksnsplus.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ScaleNavigatorAdapter extends CommonNavigatorAdapter {
    private ViewPager mViewPager;
    private List<String> mTitleList;
    /**
     * The minimum scale given to every title; getTitleWeight also uses it.
     */
    private float mScale;

    public ScaleNavigatorAdapter(ViewPager viewPager, List<String> titleList, float scale) {
        mViewPager = viewPager;
        mTitleList = titleList;
        mScale = scale;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setMinScale(mScale);
        simplePagerTitleView.setText(mTitleList.get(index));
        // The single-argument TextView setTextSize is in sp, so titles are 18sp.
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_normal));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeColor));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(index);
            }
        });
        // Removing font padding keeps the scaled text tight to its bounds.
        simplePagerTitleView.setIncludeFontPadding(false);
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        /*去掉indicator*/
        return null;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        // Example with mScale 0.75: index 0 weighs 2, index 1 weighs 1.5, and every other index
        // weighs 1.
        return (index == 0) ? 2 : ((index == 1) ? mScale * 2 : 1.0f);
    }
}
