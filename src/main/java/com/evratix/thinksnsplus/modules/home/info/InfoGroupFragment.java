/*
 * Top-level info screen showing an advert banner above a two-tab pager of InfoParentFragment pages
 * with a tab indicator. initView builds the tabs and click handlers. initData builds the component
 * that injects mPresenter, loads the banner once and registers with EventBus, so later
 * EVENT_ADVERTS_UPDATED events reload it; onDestroyView unregisters. The search button first asks
 * the presenter's tourist control, and the publish button is forwarded to the first tab.
 */
package com.evratix.thinksnsplus.modules.home.info;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.modules.home.HomePresenter;
import com.evratix.thinksnsplus.modules.home.info.parent.InfoParentFragment;
import com.evratix.thinksnsplus.modules.information.infosearch.SearchActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil;
import com.evratix.thinksnsplus.widget.navigator.WrapPagerNavigatorAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class InfoGroupFragment extends TSFragment<InfoGroupContract.Presenter> implements InfoGroupContract.View {
    /**
     * Type keys passed to InfoParentFragment.newInstance; setupTabs adds them in the same order as
     * the navigator titles.
     */
    public static final String TYPE_BLOCKCHAIN = "blockchain";
    public static final String TYPE_SHICAO = "shicao";
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_publish)
    ImageView mIvPublish;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Rebuilt by setupTabs; index 0 is the blockchain page, which the publish button always
     * targets.
     */
    private List<InfoParentFragment> mFragments = new ArrayList<>();

    /**
     * Assigned only when initData runs the component's inject; the click lambdas in initView read
     * it at click time, not when they are registered.
     */
    @Inject
    InfoGroupPresenter mPresenter;

    public static InfoGroupFragment newInstance() {
        return new InfoGroupFragment();
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_info_group;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setupTabs();

        setRxClick(mIvSearch, v -> {
            // SearchActivity opens only when handleTouristControl returns false.
            if (!mPresenter.handleTouristControl()) {
                Intent search = new Intent(getActivity(), SearchActivity.class);
                startActivity(search);
            }
        });
        // Goes to mFragments.get(0) regardless of which page is currently selected.
        setRxClick(mIvPublish, v -> mFragments.get(0).setRightClick());
    }

    @Override
    protected void initData() {
        super.initData();
        // A new component is built on each initData, with the module constructed around this
        // fragment.
        InfoGroupComponentImpl
                .newBuilder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoGroupModule(new InfoGroupModule(this))
                .build()
                .inject(this);


        // loadBanner needs mPresenter, so it must follow inject; registration comes after, so the
        // first load is direct and later loads come from events.
        loadBanner();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops advert events from calling loadBanner
        // while the views are being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscriber(tag = HomePresenter.EVENT_ADVERTS_UPDATED)
    public void onAdvertsUpdated(Object adverts) {
        // The payload is ignored; the banner list is fetched again from the presenter.
        loadBanner();
    }

    private void setupTabs() {
        // Clearing first prevents duplicate pages if setupTabs runs again.
        mFragments.clear();
        mFragments.add(InfoParentFragment.newInstance(TYPE_BLOCKCHAIN));
        mFragments.add(InfoParentFragment.newInstance(TYPE_SHICAO));

        mVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // With two pages, a limit of 2 keeps both fragments alive while swiping.
        mVp.setOffscreenPageLimit(mFragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Titles pair with mFragments by position, so the two lists must keep the same order.
        WrapPagerNavigatorAdapter adapter = new WrapPagerNavigatorAdapter(mVp, Arrays.asList(getString(R.string.info), getString(R.string.shicao)));
        commonNavigator.setAdapter(adapter);
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mVp);
    }

    private void loadBanner() {
        // Null or empty data leaves the banner unconfigured and not started.
        List<RealAdvertListBean> data = mPresenter.getBannerAdvert();
        if (data != null && !data.isEmpty()) {
            List<String> titles = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            List<String> jumpUrls = new ArrayList<>();

            // The three lists are built in step, so index i of each describes advert i; the click
            // listener relies on this when it looks up jumpUrls and titles by banner position.
            // Each advert needs a non-null advert format and image, or this loop throws a
            // NullPointerException.
            for (RealAdvertListBean advert : data) {
                titles.add(advert.getTitle());
                urls.add(advert.getAdvertFormat().getImage().getImage());
                jumpUrls.add(advert.getAdvertFormat().getImage().getLink());
                // getType() must be non-null; for "html" adverts, getData() is cast to String and
                // shown as a warning message.
                if (advert.getType().equals("html")) {
                    showSnackWarningMessage((String) advert.getData());
                }
            }
            // 3 * 1000 gives 3000 ms between slides.
            mBanner.setDelayTime(3 * 1000);
            mBanner.setImageLoader(new BannerImageLoaderUtil());
            mBanner.setImages(urls);
            // circle indicator style
            mBanner.setBannerStyle(1);
            // indicator on the right
            mBanner.setIndicatorGravity(7);
            mBanner.setOnBannerListener(position -> CustomWEBActivity.start(getActivity(), jumpUrls.get(position), titles.get(position)));
            mBanner.start();
        }
    }
}
