/*
 * Fetches one kind of news with its categories for InfoContainerFragment. getInfoType reads the
 * kind from the view and asks RecommRepository for it. It passes the answer back through
 * setInfoType, or shows the server's message when the request fails.
 */
package com.evratix.thinksnsplus.modules.information.infomain.container;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.InfoTypeBean;
import com.evratix.thinksnsplus.data.source.local.CacheDataSource;
import com.evratix.thinksnsplus.data.source.local.CheckInSourceFactory;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.information.infomain.InfoMainContract;

import javax.inject.Inject;

/**
 * Loads the categories of the view's kind of news.
 */
public class InfoContainerPresenter extends BasePresenter<InfoMainContract.InfoContainerView>
        implements InfoMainContract.InfoContainerPresenter {
    @Inject
    CacheDataSource cacheDataSource;
    @Inject
    UserDataSource userDataSource;
    @Inject
    UserInfoRepository infoRepository;
    @Inject
    CheckInSourceFactory checkInSourceFactory;
    @Inject
    RecommRepository recommRepository;

    /**
     * The view comes by injection; the presenter reaches it as mRootView.
     */
    @Inject
    public InfoContainerPresenter(InfoMainContract.InfoContainerView rootView) {
        super(rootView);
    }

    @Override
    public void getInfoType() {
        addSubscrebe(recommRepository.getInfoTypeV2(mRootView.getInfoType())
                .subscribe(new BaseSubscriber<InfoTypeBean>() {
                    @Override
                    protected void onSuccess(InfoTypeBean data) {
                        // On success the view rebuilds its pages from data.
                        mRootView.setInfoType(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure setInfoType is not called, so the view keeps the pages it
                        // already had, or none before the first load.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
