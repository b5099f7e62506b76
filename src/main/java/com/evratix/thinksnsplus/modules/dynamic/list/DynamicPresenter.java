/*
 * Acts on the share panel choices for one dynamic in the list, and on follow, on top of
 * BaseDynamicListPresenter. onStart first lets the parent handle the Share value, then by case
 * forwards the current dynamicDetailBean into a new post, reports it, collects it, sends it as a
 * private letter, asks the view to confirm deletion, or opens the pin-to-top screen. Each screen
 * is launched from the view's activity, with the view cast to BaseFragment. handleFollow updates
 * follow state through followRepository and copies the new user info into the list.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.ActionDynamicCommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLikeSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.SystemSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.FollowRepository;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;

import javax.inject.Inject;

/**
 * @Describe  实现组合分享关注
 */
@FragmentScoped
public class DynamicPresenter extends BaseDynamicListPresenter<DynamicContract.View
        <DynamicContract.Presenter>, DynamicContract.Presenter> {


    /**
     * Set by member injection after the constructor has run, so it is null inside the constructor
     * and usable only once injection completes.
     */
    @Inject
    FollowRepository followRepository;

    @Inject
    public DynamicPresenter(DynamicContract.View rootView, ActionDynamicCommentSource actionDynamicCommentRepository
            , DynamicCommentSource dynamicCommentRepository, SystemSource systemRepository,
                            DynamicLikeSource dynamicLikeRepository,
                            DynamicLocalSource dynamicLocalSource, BaseDynamicRepository baseDynamicRepository) {
        super(rootView, actionDynamicCommentRepository, dynamicCommentRepository,systemRepository,
                dynamicLikeRepository, dynamicLocalSource, baseDynamicRepository);
    }


    @Override
    public void onStart(Share share) {
        super.onStart(share);

        boolean isHasImage = false;
        boolean isHasVideo = false;
        String shareContent = "";
        String dynamicType = "";

        switch (share){
            // 转发
            case FORWARD:
                isHasImage = dynamicDetailBean.getImages() != null && !dynamicDetailBean.getImages().isEmpty();
                isHasVideo = dynamicDetailBean.getVideo() != null;
                // The three checks run in sequence and the last match wins. A dynamic with images
                // and a video ends as dynamic_video with the fixed video text, one with only
                // images ends as dynamic_image, and one with neither ends as dynamic_word carrying
                // its own friendly content.
                if (!isHasImage && !isHasVideo) {
                    dynamicType = "dynamic_word";
                    shareContent = dynamicDetailBean.getFriendlyContent();
                }

                if (isHasImage) {
                    dynamicType = "dynamic_image";
                    shareContent = "查看图片";
                }

                if (isHasVideo) {
                    dynamicType = "dynamic_video";
                    shareContent = "查看视频";
                }
                // The letter is built from the author's name, the chosen content and the "feeds"
                // kind, then tagged with the dynamic id as a string and the type chosen above; it
                // goes to the send screen together with the new post settings.
                Letter letter = new Letter(dynamicDetailBean.getUserInfoBean().getName(),shareContent,"feeds");
                letter.setId(""+dynamicDetailBean.getId());
                letter.setDynamic_type(dynamicType);
                SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
                sendDynamicDataBean.setDynamicBelong(0);
                sendDynamicDataBean.setDynamicType(1);
                SendDynamicActivity.start(((BaseFragment) rootView).getActivity(),
                        sendDynamicDataBean,letter);
                break;
            case REPORT:
                // handleTouristControl stops guests, and a missing bean skips the report entirely.
                if (!handleTouristControl() && dynamicDetailBean != null) {
                    String url = "";
                    // Only the first image is used as the report thumbnail, requested at the
                    // report_resource_img size in both dimensions; with no images the url stays
                    // empty.
                    if (dynamicDetailBean.getImages() != null && !dynamicDetailBean.getImages().isEmpty()) {
                        url = ImageUtils.imagePathConvertV2(dynamicDetailBean.getImages().get(0).getFile(),
                                context.getResources().getDimensionPixelOffset(R.dimen.report_resource_img), context.getResources().getDimensionPixelOffset(R.dimen.report_resource_img), 100);
                    }
                    ReportResourceBean resourceBean = new ReportResourceBean(dynamicDetailBean.getUserInfoBean(),
                            String.valueOf(dynamicDetailBean.getId()),
                            "",
                            url,
                            dynamicDetailBean.getFeed_content(),
                            ReportType.DYNAMIC);
                    // The description is viewable when the dynamic has no paid node, and otherwise
                    // only when that node is paid.
                    resourceBean.setDesCanlook((dynamicDetailBean.getPaid_node() == null ? true : dynamicDetailBean.getPaid_node().isPaid()));
                    ReportActivity.start(((BaseFragment) rootView).getActivity(), resourceBean);
                    rootView.showBottomView(true);
                }
                break;
            case COLLECT:
                // showBottomView(true) is called only when the collect actually runs, that is, for
                // non-guest users.
                if (!handleTouristControl()){
                    handleCollect(dynamicDetailBean);
                    rootView.showBottomView(true);
                }
                break;
            case LETTER:
                // Uses the same type and content choice as the forward case, but the letter kind
                // is "dynamic" and it goes to the friend picker instead of the send screen.
                isHasImage = dynamicDetailBean.getImages() != null && !dynamicDetailBean.getImages().isEmpty();
                isHasVideo = dynamicDetailBean.getVideo() != null;
                if (!isHasImage && !isHasVideo) {
                    dynamicType = "dynamic_word";
                    shareContent = dynamicDetailBean.getFriendlyContent();
                }

                if (isHasImage) {
                    dynamicType = "dynamic_image";
                    shareContent = "查看图片";
                }

                if (isHasVideo) {
                    dynamicType = "dynamic_video";
                    shareContent = "查看视频";
                }
                Letter privateLetter = new Letter(dynamicDetailBean.getUserInfoBean().getName(),shareContent,"dynamic");
                privateLetter.setId(""+dynamicDetailBean.getId());
                privateLetter.setDynamic_type(dynamicType);
                ChooseFriendActivity.start(((BaseFragment) rootView).getActivity(),privateLetter);
                break;
                // 删除
            case DELETE:
                rootView.showDeleteTipPopupWindow(dynamicDetailBean);
                break;
            case STICKTOP:
                StickTopFragment.start(((BaseFragment) rootView).getActivity(), "dynamic", dynamicDetailBean.getId());
                break;
            default:
        }
    }

    @Override
    public void handleFollow(DynamicDetailBeanV2 data, int position) {
        // Guests return before anything changes, so neither the repository nor the list is
        // touched.
        if (handleTouristControl()) {
            return;
        }
        followRepository.handleFollow(data.getUserInfoBean());
        // Every item whose user_id matches that of data, compared as long values, receives the
        // same user info object. If an author has three dynamics in the list, all three show the
        // new follow state after the single refresh.
        for (DynamicDetailBeanV2 dynamicListBean : rootView.getListDatas()){
            if (data.getUser_id().longValue() == dynamicListBean.getUser_id().longValue()){
                dynamicListBean.setUserInfoBean(data.getUserInfoBean());
            }
        }
        rootView.refreshData();
    }


}
