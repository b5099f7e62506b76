/*
 * Fragment of the points screen, a list of the earning rules with a header of balance, recharge
 * ratio and an advert banner. initData starts the work in this order: the base list loading, a
 * user refresh that ends in updateBalance, and the adverts read from the presenter's cache. It
 * then asks the server for the system configuration before checkIntegrationConfig, which ends in
 * integrationConfigCallBack, and finally shows the rule tip. The presenter reports through the
 * three View callbacks, which only write into the text views found in initView.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.data.beans.IntegrationRuleBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The points screen: the balance, the recharge ratio of the system configuration (asked of the
 * server and stored first), the rules that earn points, and the rule text shown once on the first
 * visit, and the adverts of the points page as a banner.
 */
public class MineIntegrationFragment extends TSListFragment<MineIntegrationContract.Presenter, IntegrationRuleBean>
        implements MineIntegrationContract.View {
    /**
     * Balance text; updateBalance writes it and shows 0 when no points record is given.
     */
    private TextView mTvBalance;
    /**
     * Recharge ratio text, set only when a non-null configuration arrives.
     */
    private TextView mTvRechargeRatio;
    /**
     * Advert banner, made visible and started only when the presenter has adverts.
     */
    private Banner mBanner;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine_integration;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.mine_integration);
    }

    @Override
    protected void initView(View rootView) {
        mTvBalance = rootView.findViewById(R.id.tv_balance);
        mTvRechargeRatio = rootView.findViewById(R.id.tv_recharge_ratio);
        mBanner = rootView.findViewById(R.id.banner);
        // The header views are looked up first, so they are set before the base class runs its
        // setup with the same root view.
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        // The base list setup runs first; the requests below then go through mPresenter.
        super.initData();
        mPresenter.updateUserInfo();
        showAdverts();
        // The system configuration is fetched and stored first; only when it succeeds is
        // checkIntegrationConfig called, with TYPE_0 and no check. The error handler does nothing,
        // so on failure the ratio keeps its layout text.
        new SystemRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .getBootstrappersInfo(mActivity.getApplication())
                .subscribe(config -> mPresenter.checkIntegrationConfig(MineIntegrationPresenter.TYPE_0, false), e -> {
                });
        if (mPresenter.checkIsNeedTipPop()) {
            // The window's own cancel listener must close it, but a lambda cannot use a local
            // before assignment; the one-element array holds the window so the listener can reach
            // it after build().
            ActionPopupWindow[] tip = new ActionPopupWindow[1];
            tip[0] = ActionPopupWindow.builder().desStr(mPresenter.getTipPopRule()).bottomStr(getString(R.string.cancel))
                    .with(mActivity).bottomClickListener(() -> tip[0].hide()).build();
            tip[0].show();
        }
    }

    /**
     * The cached adverts of the points page; a tap opens the advert's link.
     */
    private void showAdverts() {
        List<RealAdvertListBean> adverts = mPresenter.getIntegrationAdvert();
        // With no cached adverts the banner is left as the layout set it, and no image loader or
        // listener is attached.
        if (adverts.isEmpty()) {
            return;
        }
        List<String> images = new ArrayList<>();
        for (RealAdvertListBean advert : adverts) {
            // Images are added in advert order, so the banner position handed to the click
            // listener indexes the same advert list.
            images.add(advert.getAdvertFormat().getImage().getImage());
        }
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setImageLoader(new BannerImageLoaderUtil());
        mBanner.setImages(images);
        mBanner.setOnBannerListener(position -> CustomWEBActivity.start(mActivity,
                adverts.get(position).getAdvertFormat().getImage().getLink(), adverts.get(position).getTitle()));
        mBanner.start();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Each rule is one two-line row of the platform layout: the title in text1 and the content
        // in text2, read from mListDatas, the list the base class fills.
        return new CommonAdapter<IntegrationRuleBean>(mActivity, android.R.layout.simple_list_item_2, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, IntegrationRuleBean rule, int position) {
                holder.setText(android.R.id.text1, rule.getTitle());
                holder.setText(android.R.id.text2, rule.getContent());
            }
        };
    }

    @Override
    public void integrationConfigCallBack(IntegrationConfigBean configBean, int type) {
        // The type is not consulted here; any non-null configuration rewrites the ratio text,
        // while null leaves the previous text.
        if (configBean != null) {
            mTvRechargeRatio.setText(getString(R.string.integration_recharge_ratio, configBean.getRecharge_ratio()));
        }
    }

    @Override
    public void handleLoading(boolean isShow) {
        if (isShow) {
            // Both branches go through the base fragment's centered loading, so the presenter can
            // wrap a request with handleLoading(true) and handleLoading(false).
            showCenterLoadingV2(getString(R.string.loading));
        } else {
            hideCenterLoading();
        }
    }

    @Override
    public void updateBalance(IntegrationBean integration) {
        // A null points record shows 0; otherwise the record's sum is shown as plain digits.
        mTvBalance.setText(String.valueOf(integration == null ? 0 : integration.getSum()));
    }
}
