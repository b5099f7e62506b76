/*
 * Builds a tabbed pager. initView finds the TabSelectView bar and the ViewPager and gives the bar
 * a back button. initViewPager then fills the pager from initFragments and picks a navigator
 * adapter for the tabs. A nonzero setDefaultTabTextSize picks the scaling adapter, fed with the
 * ratio of the two text sizes; otherwise the normal adapter gets a resized line and the selected
 * colour. The bar is bound to the pager last, through initTabView.
 */
package com.evratix.baseproject.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.navigator.NormalNavigatorAdapter;
import com.evratix.thinksnsplus.widget.navigator.ScaleNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * Pages of fragments under a tab bar. With two tab text sizes the selected tab grows; otherwise
 * it takes the selected colour over a line of the given height. The bar's left button goes back.
 */
public abstract class TSViewPagerFragment<P> extends TSFragment<P> {
    protected TabSelectView mTsvToolbar;
    protected ViewPager mVpFragment;
    protected List<Fragment> mFragmentList;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_viewpager;
    }

    @Override
    protected boolean showToolbar() {
        // TabSelectView serves as the bar, so the shell's own toolbar is hidden.
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        mTsvToolbar.setLeftImg(R.mipmap.topbar_back);
        mTsvToolbar.setLeftClickListener(this, () -> mActivity.finish());
        initViewPager(rootView);
    }

    protected void initViewPager(View rootView) {
        // Kept in a field because the pager adapter reads it on every getItem and getCount.
        mFragmentList = initFragments();
        List<String> titles = initTitles();
        // A limit equal to the page count keeps every page alive, so a page is not rebuilt on
        // swiping back: with 3 pages all 3 are held.
        mVpFragment.setOffscreenPageLimit(mFragmentList.size());
        // The child fragment manager owns the pages because they live inside this fragment.
        mVpFragment.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        CommonNavigatorAdapter adapter;
        if (setDefaultTabTextSize() != 0) {
            adapter = new ScaleNavigatorAdapter(mVpFragment, titles,
                    (float) getResources().getInteger(setDefaultTabTextSize()) / getResources().getInteger(setDefaultTabTextSizeBig()));
        } else {
            NormalNavigatorAdapter normal = new NormalNavigatorAdapter(mVpFragment, titles) {
                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // The cast throws ClassCastException unless the parent's indicator is a
                    // LinePagerIndicator.
                    LinePagerIndicator indicator = (LinePagerIndicator) super.getIndicator(context);
                    // The resource holds dp, and multiplying by density gives pixels: 2 dp at
                    // density 3 is 6 px.
                    indicator.setLineHeight(getResources().getInteger(getTabLineHeightIntegerResId())
                            * getResources().getDisplayMetrics().density);
                    return indicator;
                }
            };
            normal.setTextSelectedColor(getColor(getTabSelectedTextColorResId()));
            adapter = normal;
        }
        mTsvToolbar.initTabView(mVpFragment, adapter);
    }

    protected abstract List<String> initTitles();

    protected abstract List<Fragment> initFragments();

    /** R.integer id of the tabs' text size; 0 keeps one size. */
    protected int setDefaultTabTextSize() {
        return 0;
    }

    /** R.integer id of the selected tab's text size. */
    protected int setDefaultTabTextSizeBig() {
        return 0;
    }

    /** R.integer id of the tab line's height in dp. */
    protected int getTabLineHeightIntegerResId() {
        return R.integer.tab_line_height;
    }

    protected int getTabSelectedTextColorResId() {
        return R.color.themeColor;
    }
}
