package com.evratix.thinksnsplus.modules.home.container;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeContract;
import com.evratix.thinksnsplus.modules.home.HomePresenter;

import javax.inject.Inject;

/**
 * The home container: the home, info, message and mine screens over a row of bottom tabs.
 */
public class HomeContainerFragment extends TSFragment<HomeContract.Presenter> implements HomeContract.View {

    /** The tab screens, in the order of the bottom tabs. */
    private static final String[] TAB_FRAGMENTS = {
            "com.evratix.thinksnsplus.modules.home.main.HomeFragment",
            "com.evratix.thinksnsplus.modules.home.info.InfoGroupFragment",
            "com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationFragment",
            "com.evratix.thinksnsplus.modules.home.mine.MineFragment"};
    private static final int[] TAB_IDS = {R.id.tv_home, R.id.tv_info, R.id.tv_message, R.id.tv_mine};

    @Inject
    HomePresenter presenter;

    private ViewPager mVpHome;
    private View[] mTabs = new View[TAB_IDS.length];

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home_container;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mVpHome = rootView.findViewById(R.id.vp_home);
        mVpHome.setOffscreenPageLimit(TAB_FRAGMENTS.length - 1);
        mVpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                try {
                    return Fragment.instantiate(mActivity, TAB_FRAGMENTS[position]);
                } catch (Fragment.InstantiationException e) {
                    // until the tab screens land on this branch: an empty page
                    return new Fragment();
                }
            }

            @Override
            public int getCount() {
                return TAB_FRAGMENTS.length;
            }
        });
        mVpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int position = i;
            mTabs[i] = rootView.findViewById(TAB_IDS[i]);
            mTabs[i].setOnClickListener(v -> checkBottomItem(position));
        }
        selectTab(0);
    }

    @Override
    protected void initData() {
        mPresenter.updateCurrentUserInfo();
    }

    /**
     * Shows the tab screen at the position: 0 home, 1 info, 2 message, 3 mine.
     */
    public void checkBottomItem(int position) {
        mVpHome.setCurrentItem(position, false);
        selectTab(position);
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
        }
    }
}
