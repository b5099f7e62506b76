/*
 * Home screen with two tabs, a recommendation list and a dynamic list, under a toolbar. During
 * setup it asks the AMap client for one location fix. A successful fix replaces the toolbar's
 * placeholder text with the city, keeps the point for getLocation and posts it on the EventBus
 * under the tag nearby_location. The toolbar's right button opens a publish menu, built on first
 * use, whose three entries start the text, image or video send screens. The right icon is shown
 * only after a page other than the first is selected.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.hyphenate.util.DensityUtil;
import com.lwy.righttopmenu.c;
import com.lwy.righttopmenu.e;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.main.recomm.RecommFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

public class HomeFragment extends TSViewPagerFragment {

    /**
     * Built on the first call to showPublishMenu and reused for every later click.
     */
    private e publishMenu;
    private LatLng location;//定位的经纬度

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int setDefaultTabTextSize() {
        return R.integer.tab_text_size_18;
    }

    @Override
    protected int setDefaultTabTextSizeBig() {
        return R.integer.tab_text_size_20;
    }

    @Override
    protected void initViewPager(View view) {
        // The base setup runs before this class changes the inherited toolbar and pager.
        super.initViewPager(view);
        mTsvToolbar.setLeftImg(R.mipmap.icon_location);
        // Placeholder text stays until the location listener replaces it with the city, and it
        // remains if the fix fails.
        mTsvToolbar.setLeftText("定位中...");
        // 设置字体大小
        mTsvToolbar.setTextSize(13, 13);
        mTsvToolbar.setLeftClickListener(this, new TabSelectView.TabLeftRightClickListener() {
            @Override
            public void buttonClick() {


            }
        });
        // Passing 0 leaves no image on the right. This matches the first tab, which the pager
        // starts on, and is the same thing onPageSelected does for position 0.
        mTsvToolbar.setRightImg(0, R.color.transparent);
        setRxClick(mTsvToolbar.getRightTextView(), (v) -> showPublishMenu());
        // Each call creates its own client, so every run of initViewPager requests one new fix.
        startLocation();
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the first title in initTitles, the recommendation tab. Any other
                // page gets the yellow add icon.
                if (position == 0) {
                    mTsvToolbar.setRightImg(0, R.color.transparent);
                } else {
                    mTsvToolbar.setRightImg(R.mipmap.icon_add_yellow, R.color.transparent);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected List<String> initTitles() {
        // Titles must stay in the same order as initFragments, because index n names fragment n.
        return Arrays.asList("推荐", "动态");
    }


    @Override
    protected List<Fragment> initFragments() {
        return Arrays.asList(RecommFragment.newInstance(), DynamicFragment.newInstance("new",null));
    }

    @Override
    public void setPresenter(Object presenter) {

    }


    private void showPublishMenu() {
        if (publishMenu == null) {
            // Item order fixes the positions handled in the click switch below: 0 is text, 1 is
            // image and 2 is video.
            List<c> menuItems = new ArrayList<>();
            menuItems.add(new c(R.mipmap.icon_dynamic_text, getString(R.string.send_words_dynamic)));
            menuItems.add(new c(R.mipmap.icon_dynamic_pic, getString(R.string.send_image_dynamic)));
            menuItems.add(new c(R.mipmap.icon_dynamic_video, getString(R.string.send_vidoe)));

            publishMenu = new e.a(getActivity())
                    .b(true)
                    .a(true)
                    .c(R.style.RTM_ANIM_STYLE)
                    .a(menuItems)
                    .b(DensityUtil.dip2px(mActivity, 120))
                    .a(position -> {
                        // Any position other than the three items falls to default and does
                        // nothing.
                        switch (position) {
                            case 0:
                                SendDynamicActivity.startSendTextDynamic(mActivity);
                                break;
                            case 1:
                                SendDynamicActivity.startSendImageDynamic(mActivity);
                                break;
                            case 2:
                                SendDynamicActivity.startSendVideoDynamic(mActivity);
                                break;
                            default:
                                break;
                        }
                    })
                    .a();
        }
        // Shown on every click, anchored at the toolbar's right text view, with 15dp converted to
        // pixels and 0 as the other two arguments.
        publishMenu.a(mTsvToolbar.getRightTextView(), DensityUtil.dip2px(mActivity, 15), 0);
    }


    /**
     * 开启定位服务
     */
    private void startLocation() {
        //        声明AMapLocationClient类对象
        AMapLocationClient mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        // 初始化定位
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // Battery-saving mode with a single fix. Address data is requested so that getCity has a
        // value on success.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        // The listener can run after this method returns. It captures the local client so it can
        // release that client itself.
        mLocationClient.setLocationListener(aMapLocation -> {
            // The one answer has come, so the client is released.
            mLocationClient.onDestroy();
            // A failed location keeps the toolbar and the last point as they were.
            if (aMapLocation.getErrorCode() != 0) {
                return;
            }
            mTsvToolbar.setLeftText(aMapLocation.getCity());
            location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // Subscribers registered for the nearby_location tag receive the point as a
            // LatLonPoint built from the stored latitude and longitude.
            EventBus.getDefault().post(new LatLonPoint(location.latitude, location.longitude), "nearby_location");
        });
        mLocationClient.startLocation();
    }

    /**
     * Returns null until the first successful fix. After that it keeps the last good point,
     * because failed fixes leave it unchanged.
     */
    public LatLng getLocation() {
        return location;
    }
}
