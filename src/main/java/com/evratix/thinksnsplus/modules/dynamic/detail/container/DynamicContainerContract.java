/*
 * Declares the presenter and view contract for the dynamic detail container screen. The presenter
 * takes user actions on a dynamic (like, follow the author, collect, share to one platform or a
 * list, load by id, pay to view), while the view receives the loaded dynamic, exposes its current
 * dynamic and comment list, and is told about deletion, load failure or a payment error. Both
 * sides extend the download-capable base interfaces, and the view is typed to this Presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.fordownload.ITSPresenterForDownload;
import com.evratix.thinksnsplus.base.fordownload.ITSViewForDownload;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailPayNote;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

public interface DynamicContainerContract {
    /**
     * Extends the download-capable presenter base, so presenters of this screen must also meet
     * that contract.
     */
    interface Presenter extends ITSPresenterForDownload {

        /**
         * 点赞
         *
         * @param isCurrent       是否是直接点赞
         * @param commentId       当前评论ID
         * @param currentFeedBean 当前动态
         */
        void handleLike(boolean isCurrent, Long commentId, DynamicDetailBeanV2 currentFeedBean);

        /**
         * 关注用户
         */

        void handleFollowUser(UserInfoBean userInfoBean);

        /**
         * 收藏
         */
        void handleCollect(DynamicDetailBeanV2 dynamicBean);


        /**
         * 分享
         */

        void shareDynamic(DynamicDetailBeanV2 shareBean, Bitmap bitmap, SHARE_MEDIA share_media);

        /**
         * 分享
         */

        void shareDynamic(DynamicDetailBeanV2 shareBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> shareBeans);

        /**
         * 根据传递过来的动态dynamicId 获取当前动态信息
         */
        void getCurrentDynamicDetail(long dynamicId, int notifyId);


        /**
         * 付费查看动态详情
         */
        void payNote(int pay_type, int holdPosition, double money, boolean isShowPayType, String hold);
    }

    /**
     * The generic argument ties this view to the Presenter above, not to any presenter of the
     * download base.
     */
    interface View extends ITSViewForDownload<Presenter> {
        void setCurrentDynamicDetail(DynamicDetailBeanV2 dynamicDetailBean);

        /**
         * Getters let the presenter read the view's current dynamic and comments instead of
         * keeping its own copy.
         */
        DynamicDetailBeanV2 getCurrentDynamic();

        List<DynamicCommentBean> getCommentList();

        void setNavigatorNum(boolean hasCommentReward);

        void dynamicHasBeDeleted();

        void loadAllError();

        /**
         * Takes the pay-note bean itself, so the view receives the full payment data behind the
         * error.
         */
        void handleError(DynamicDetailPayNote realData);
    }
}
