/*
 * Contract of the points screen. The presenter serves the rule list and the cached adverts, and is
 * asked for the balance, the configuration and the tip. The view receives the results through the
 * three callbacks and a loading flag.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.data.beans.IntegrationRuleBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;

import java.util.List;

/**
 * The points screen: the balance, the points settings and the list of the rules that earn points.
 */
public interface MineIntegrationContract {

    /**
     * A list view whose rows are IntegrationRuleBean items; the extra callbacks carry the
     * configuration, the loading state and the balance back from the presenter.
     */
    interface View extends ITSListView<IntegrationRuleBean, Presenter> {
        void integrationConfigCallBack(IntegrationConfigBean configBean, int type);

        void handleLoading(boolean isShow);

        void updateBalance(IntegrationBean integration);
    }

    interface Presenter extends ITSListPresenter<IntegrationRuleBean> {
        void checkIntegrationConfig(int type, boolean needCheck);

        String getTipPopRule();

        List<RealAdvertListBean> getIntegrationAdvert();

        void updateUserInfo();

        /**
         * Whether the rule tip should pop; the fragment asks this once, in initData, and shows
         * getTipPopRule's text when it is true.
         */
        boolean checkIsNeedTipPop();
    }
}
