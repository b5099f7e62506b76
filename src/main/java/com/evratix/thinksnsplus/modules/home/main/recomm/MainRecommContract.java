/*
 * Declares the view and presenter of the recommend tab, whose list holds mixed home rows. Friend
 * and community actions each take their own listener.
 */
package com.evratix.thinksnsplus.modules.home.main.recomm;

import com.amap.api.maps2d.model.LatLng;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleInfo;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.home.HomeCommonBean;
import com.evratix.thinksnsplus.modules.home.main.adapter.OnOperateSuccessListener;

import java.util.List;

/**
 * The home recommend tab: rows of mixed types, people nearby, adding friends and joining
 * communities.
 */
public interface MainRecommContract {

    /**
     * Every row type in this list shares the HomeCommonBean type.
     */
    interface View extends ITSListView<HomeCommonBean, Presenter> {
        /** The location found by the home screen, or null before it is known. */
        LatLng getLatLng();
    }

    interface Presenter extends ITSListPresenter<HomeCommonBean> {
        void addFriend(UserInfoBean userInfoBean, OnOperateSuccessListener listener);

        void addCommunity(CircleInfo circleInfo, OnOperateSuccessListener listener);

        void requestNearbyUser();

        List<RealAdvertListBean> getMainTopBanner();
    }
}
