/*
 * Presenter for the info group screen. It answers the view's banner request from the action
 * repository that is set after construction.
 */
package com.evratix.thinksnsplus.modules.home.info;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.api.ActionRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScoped
public class InfoGroupPresenter extends BasePresenter<InfoGroupContract.View> implements InfoGroupContract.Presenter {
    /**
     * Set by PresenterMembersInjector after the constructor returns, so using the presenter before
     * injection leaves this null.
     */
    @Inject     ActionRepository advertDataSource;
    @Inject
    public InfoGroupPresenter(InfoGroupContract.View rootView) {
        super(rootView);
    }

    /**
     * If getAdvert() returns null, this yields a new empty ArrayList. Otherwise it calls
     * getAdvert() again and returns that bean's banner list.
     */
    @Override
    public List<RealAdvertListBean> getBannerAdvert() {
        return advertDataSource.getAdvert() == null ? new ArrayList<>() : advertDataSource.getAdvert().getMRealAdvertListBeen();
    }
}
