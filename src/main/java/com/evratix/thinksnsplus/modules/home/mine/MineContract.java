package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 我的
 */
public interface MineContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Shows the signed-in user: head, name, signature and the counts.
         */
        void setUserInfo(UserInfoBean userInfoBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The signed-in user as stored locally at once, then as the server has it.
         */
        void getUserInfo();
    }
}
