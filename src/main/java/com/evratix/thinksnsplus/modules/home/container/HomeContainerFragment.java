/*
 * Builds the four-page home pager with a matching row of tab views, keeps the selected tab in step
 * with the page, and shows the unread badge. Tab clicks move the pager, and the pager's page
 * change marks the tab, so both paths end in selectTab. On first data load it asks the presenter
 * to refresh the user and the adverts; on every resume it asks for the unread count again.
 */
package com.evratix.thinksnsplus.modules.home.container;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeContract;
import com.evratix.thinksnsplus.modules.home.HomePresenter;
import com.evratix.thinksnsplus.modules.home.info.InfoGroupFragment;
import com.evratix.thinksnsplus.modules.home.main.HomeFragment;
import com.evratix.thinksnsplus.modules.home.message.container.MessageContainerFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;

import javax.inject.Inject;

/**
 * The home container: the home, info, message and mine screens over a row of bottom tabs.
 */
public class HomeContainerFragment extends TSFragment<HomeContract.Presenter> implements HomeContract.View {

    /**
     * The order must match the pager positions in getItem: home, info, message, mine. Its length
     * sets both the page count and the tab count.
     */
    private static final int[] TAB_IDS = {R.id.tv_home, R.id.tv_info, R.id.tv_message, R.id.tv_mine};

    @Inject
    HomePresenter presenter;

    private ViewPager mVpHome;
    /**
     * Sized from TAB_IDS and filled in initView, so selectTab needs initView to have run.
     */
    private final View[] mTabs = new View[TAB_IDS.length];
    private BadgeView mBvMessageCount;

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
        mBvMessageCount = rootView.findViewById(R.id.bv_message_count);
        // A limit of length minus one, 3 here, keeps all four pages alive while switching.
        mVpHome.setOffscreenPageLimit(TAB_IDS.length - 1);
        mVpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return HomeFragment.newInstance();
                    case 1:
                        return InfoGroupFragment.newInstance();
                    case 2:
                        return new MessageContainerFragment();
                    // Position 3, and any other value, falls here and gives the mine screen.
                    default:
                        return MineFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return TAB_IDS.length;
            }
        });
        // Swipes and tab clicks both arrive here, so the tab marks follow the page whichever way
        // it changed.
        mVpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int position = i;
            mTabs[i] = rootView.findViewById(TAB_IDS[i]);
            // The lambda needs the final copy of i, so each handler keeps its own index.
            mTabs[i].setOnClickListener(v -> checkBottomItem(position));
        }
        // The listener does not fire for the first page shown, so tab 0 is marked here.
        selectTab(0);
    }

    @Override
    protected void initData() {
        mPresenter.updateCurrentUserInfo();
        mPresenter.updateAdverts();
    }

    /**
     * The unread count changes while other screens are open, so it is asked for on each return.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.checkUnreadCount();
    }

    @Override
    public void setMessageTipCount(int count) {
        mBvMessageCount.setBadgeCount(count);
    }

    /**
     * Shows the tab screen at the position: 0 home, 1 info, 2 message, 3 mine.
     */
    public void checkBottomItem(int position) {
        // No smooth scroll, so the jump is immediate; the page change listener then marks the tab.
        mVpHome.setCurrentItem(position, false);
    }

    private void selectTab(int position) {
        // Exactly one tab is selected after each call; a position outside 0 to 3 leaves none
        // selected.
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
        }
    }
}
