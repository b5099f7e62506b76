/*
 * Drives the integration wallet screen. It reads currency settings and rules from the system
 * config, takes the advert list from ActionRepository, refreshes the signed-in user's balance
 * through UserInfoRepository and loads the rule list through IntegrationRepository. Results go
 * back to the view held in rootView. The three repository fields are filled by field injection
 * after the constructor, so methods that use them must run only after injection. updateUserInfo
 * coordinates a delayed loading indicator with its request through the hasLoaded flag.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.IntegrationRuleBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.api.ActionRepository;
import com.evratix.thinksnsplus.data.source.repository.IntegrationRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@FragmentScoped
public class MineIntegrationPresenter extends BasePresenter<MineIntegrationContract.View> implements MineIntegrationContract.Presenter {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    /**
     * Delay given to Observable.timer in updateUserInfo. Because the field is public and static,
     * changing it affects every presenter instance.
     */
    public static int loadingDelaySeconds = 1;//请求延时，处理加载动画闪动

    // 是否已经获取过余额
    private boolean hasLoaded = false;

    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    IntegrationRepository integrationRepository;
    @Inject
    ActionRepository actionRepository;

    @Inject
    public MineIntegrationPresenter(MineIntegrationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkIntegrationConfig(int type, boolean needCheck) {
        // Sends the currency settings from the system config to the view together with the
        // caller's type.
        rootView.integrationConfigCallBack(getSystemConfigBean().getCurrency().getSettings(), type);
    }

    @NotNull
    @Override
    public String getTipPopRule() {
        // Uses the bundled integration_rule string only when the config has no currency object;
        // otherwise the rule text comes from that currency.
        return getSystemConfigBean().getCurrency() == null ?
                context.getString(R.string.integration_rule) : getSystemConfigBean().getCurrency().getRule();
    }

    @NotNull
    @Override
    public List<RealAdvertListBean> getIntegrationAdvert() {
        AllAdverListBean allAdverListBean = actionRepository.getIntegrationAdvertList();
        // A missing advert bean yields a fresh empty list. Otherwise the bean's own list is
        // returned as is.
        if (allAdverListBean == null) {
            return new ArrayList<>();
        }
        return allAdverListBean.getMRealAdvertListBeen();
    }

    @Override
    public void updateUserInfo() {
        // 超出加载框延迟后显示
        Subscription initLoading = Observable
                .timer(loadingDelaySeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (!hasLoaded) {
                        rootView.handleLoading(true);
                    }
                });

        Subscription userInfoSub = userInfoRepository.getCurrentLoginUserInfo()
                .doAfterTerminate(() -> {
                    // 无论返回结果，都初始化隐藏加载框
                    rootView.handleLoading(false);
                    // Set after the hide call and never reset in this class. On later calls the
                    // timer finds it true and shows no spinner.
                    hasLoaded = true;
                })
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean userInfoBean) {
                        // The user record is written locally before the view updates. The wallet
                        // is stored only when present, and the balance shown comes from
                        // getCurrency.
                        userInfoBeanSource.insertOrReplace(userInfoBean);
                        if (userInfoBean.getWallet() != null) {
                            walletBeanSource.insertOrReplace(userInfoBean.getWallet());
                        }
                        rootView.updateBalance(userInfoBean.getCurrency());
                    }

                    // Server-reported failures show the server's own message as a warning, while
                    // errors reaching onError show the generic network string instead.
                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackWarningMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rootView.showSnackErrorMessage(context.getString(R.string.err_net_not_work));
                    }
                });
        addSubscription(initLoading);
        addSubscription(userInfoSub);
    }

    @Override
    public boolean checkIsNeedTipPop() {
        // Returns true only when the stored flag reads false, and writes true at once, so the tip
        // shows on that call only. Example: a first visit reads false, writes true and returns
        // true; a second visit reads true and returns false.
        boolean isNotFirstLook = SharePreferenceUtils.getBoolean(context, "is_not_first_look_wallet");
        if (!isNotFirstLook) {
            SharePreferenceUtils.saveBoolean(context, "is_not_first_look_wallet", true);
        }
        return !isNotFirstLook;
    }

    @Override
    public void requestNetData(Long maxId, boolean isRefresh) {
        // Each call fetches the whole rule list and passes it on with isRefresh. A server failure
        // and an exception both report the error to the view.
        addSubscription(integrationRepository.getIntegrationRules()
                .subscribe(new BaseSubscriber<List<IntegrationRuleBean>>() {

                    @Override
                    protected void onSuccess(List<IntegrationRuleBean> integrationRuleBeans) {
                        rootView.onNetResponseSuccess(integrationRuleBeans, isRefresh);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // onFailure passes a null throwable while onException passes the caught
                        // one, so null marks a server-reported failure.
                        rootView.onResponseError(null, isRefresh);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.onResponseError(throwable, isRefresh);
                    }
                }));

    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<IntegrationRuleBean> data, boolean isLoadMore) {
        return false;
    }
}
