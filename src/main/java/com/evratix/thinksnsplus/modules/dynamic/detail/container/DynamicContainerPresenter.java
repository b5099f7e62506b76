/*
 * Loads one post for the detail screen and carries out the actions taken on it: liking the post or
 * one of its comments, following its author, collecting, sharing and paying for it. Each action
 * that changes server state first checks tourist control and does nothing for a tourist. Most
 * actions redraw the view at once through setCurrentDynamicDetail, then again when the server
 * answers, through the subscriber that refreshing builds. The view must be a Fragment for sharing
 * to work. A payment ends by loading the post again through getCurrentDynamicDetail.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * Loads a post, and likes, collects, shares and pays for it, and follows its author.
 */
public class DynamicContainerPresenter extends BasePresenter<DynamicContainerContract.View>
        implements DynamicContainerContract.Presenter {
    UserInfoRepository userInfoRepository;
    SharePolicy sharePolicy;
    BaseDynamicRepository baseDynamicRepository;
    CommentSourceFactory commentSource;

    public DynamicContainerPresenter(DynamicContainerContract.View rootView) {
        super(rootView);
    }

    /**
     * The post's own like, or the like of its comment with that id.
     */
    @Override
    public void handleLike(boolean isCurrent, Long commentId, DynamicDetailBeanV2 currentFeedBean) {
        if (handleTouristControl()) {
            return;
        }
        // The post's own like redraws the view right after the request is sent, before the server
        // answers, and again on success.
        if (isCurrent) {
            addSubscrebe(baseDynamicRepository.handleLike(currentFeedBean).subscribe(refreshing()));
            mRootView.setCurrentDynamicDetail(currentFeedBean);
            return;
        }
        // The loop does not stop at the first match, so every comment in the view's list with that
        // id gets its own like request; an id found in no comment sends nothing.
        for (DynamicCommentBean comment : mRootView.getCommentList()) {
            if (comment.getId().equals(commentId)) {
                addSubscrebe(baseDynamicRepository.handleCommentLike(currentFeedBean.getId(), comment).subscribe(refreshing()));
            }
        }
    }

    @Override
    public void handleFollowUser(UserInfoBean userInfoBean) {
        if (handleTouristControl()) {
            return;
        }
        // Unlike the other actions, the follow is not subscribed to here, so the view is redrawn
        // straight away from whatever the repository left in the bean.
        userInfoRepository.handleFollow(userInfoBean);
        mRootView.setCurrentDynamicDetail(mRootView.getCurrentDynamic());
    }

    @Override
    public void handleCollect(DynamicDetailBeanV2 dynamicBean) {
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(baseDynamicRepository.handleCollect(dynamicBean).subscribe(refreshing()));
        mRootView.setCurrentDynamicDetail(dynamicBean);
    }

    /** Redraws the post once the server took the change, or shows its refusal. */
    private BaseSubscriber2<BaseJsonV2<Object>> refreshing() {
        // Only onSuccess is overridden; failures fall to BaseSubscriber2, which was given the
        // view.
        return new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
            @Override
            protected void onSuccess(BaseJsonV2<Object> data) {
                super.onSuccess(data);
                mRootView.setCurrentDynamicDetail(mRootView.getCurrentDynamic());
            }
        };
    }

    /**
     * The author's name, the text and the post's address go to the share policy, for the platform
     * chosen (the policy here hands them to the system's chooser).
     */
    @Override
    public void shareDynamic(DynamicDetailBeanV2 shareBean, Bitmap bitmap, SHARE_MEDIA share_media) {
        ShareContent content = new ShareContent();
        // A post without author info gets an empty title rather than failing.
        content.setTitle(shareBean.getUserInfoBean() == null ? "" : shareBean.getUserInfoBean().getName());
        content.setContent(shareBean.getFeed_content());
        // For example, post id 42 gives APP_DOMAIN followed by "feeds/42".
        content.setUrl(ApiConfig.APP_DOMAIN + "feeds/" + shareBean.getId());
        content.setBitmap(bitmap);
        sharePolicy.setShareContent(content);
        // The cast requires the view to be a Fragment; any other view type throws
        // ClassCastException here.
        sharePolicy.showShare(((Fragment) mRootView).getActivity());
    }

    /**
     * The share panel with extra actions; the policy here has no panel of its own, so the content
     * goes to the system's chooser as for one platform.
     */
    @Override
    public void shareDynamic(DynamicDetailBeanV2 shareBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> shareBeans) {
        // The cast to SHARE_MEDIA picks the single-platform overload, with null as the platform.
        shareDynamic(shareBean, bitmap, (SHARE_MEDIA) null);
    }

    /**
     * Shows the post; one already deleted, or one not loaded, is told apart. A paid post not yet
     * paid for hands its pay note to the view.
     */
    @Override
    public void getCurrentDynamicDetail(long dynamicId, int notifyId) {
        addSubscrebe(baseDynamicRepository.getDynamicDetail(dynamicId)
                .subscribe(new BaseSubscriber<DynamicDetailBeanV2>() {
                    @Override
                    protected void onSuccess(DynamicDetailBeanV2 data) {
                        mRootView.setCurrentDynamicDetail(data);
                        // The post is shown first, and only then is the pay note handed over, so
                        // the view has the post when it handles the note.
                        if (data.getPaid_node() != null && !data.getPaid_node().isPaid()) {
                            mRootView.handleError(data.getPaid_node());
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Only code 404 counts as a deleted post; every other failure code, and
                        // every exception below, shows the general load error.
                        if (code == 404) {
                            mRootView.dynamicHasBeDeleted();
                        } else {
                            mRootView.loadAllError();
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.loadAllError();
                    }
                }));
    }

    /**
     * Pays for the current post's paid node, then loads it again.
     */
    @Override
    public void payNote(int pay_type, int holdPosition, double money, boolean isShowPayType, String hold) {
        if (handleTouristControl()) {
            return;
        }
        // The post is read from the view, so it must be loaded and have a paid node, or
        // getPaid_node().getNode() throws.
        DynamicDetailBeanV2 dynamic = mRootView.getCurrentDynamic();
        addSubscrebe(baseDynamicRepository.payNote(dynamic.getPaid_node().getNode())
                .subscribe(new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        super.onSuccess(data);
                        // The reload uses the id captured before the request, even if the view has
                        // moved to another post meanwhile.
                        getCurrentDynamicDetail(dynamic.getId(), 0);
                    }
                }));
    }
}
