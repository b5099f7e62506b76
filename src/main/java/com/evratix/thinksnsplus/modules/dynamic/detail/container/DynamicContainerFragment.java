/*
 * initView binds the views, injects the presenter field through the component, builds a one-page
 * pager holding the comments fragment and wires every button to that presenter. initData asks for
 * the post. setCurrentDynamicDetail stores the post in mDynamic, fills the author, text, images,
 * follow, like and collect labels, and then shows the tool bar. Every button handler reads
 * mDynamic, so each acts on the post last set. The comments fragment calls likeComment, and
 * getCommentList exposes that fragment's list.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.widget.DynamicDetailMenuView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailPayNote;
import com.evratix.thinksnsplus.modules.dynamic.detail.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.navigator.WrapPagerNavigatorAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A post's detail: the post with its author, the comments page under it, the tool bar (like,
 * collect, follow, share) and the platform share icons.
 */
public class DynamicContainerFragment extends TSFragment<DynamicContainerContract.Presenter>
        implements DynamicContainerContract.View {
    static final String DYNAMIC_ID = "dynamic_id";

    /**
     * Filled by the component's inject call, not by setPresenter; every handler here goes through
     * this field.
     */
    DynamicContainerPresenter presenter;
    FrameLayout mFlDynamicContainer;
    MagicIndicator mIndicator;
    ViewPager mVp;
    TextView mTvReward;
    DynamicDetailMenuView mDdDynamicTool;
    ImageView mIvQq;
    ImageView mIvQZone;
    ImageView mIvWx;
    ImageView mIvWxCircle;

    private DynamicDetailBeanV2 mDynamic;
    private DynamicCommentFragment mCommentFragment;

    public static DynamicContainerFragment newInstance(long dynamicId) {
        DynamicContainerFragment fragment = new DynamicContainerFragment();
        Bundle args = new Bundle();
        args.putLong(DYNAMIC_ID, dynamicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_container;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dynamic_detail);
    }

    @Override
    protected void initView(View rootView) {
        // Binding has to come first, because everything below uses the bound views.
        new DynamicContainerFragment_ViewBinding<>(this, rootView);
        // Injection must happen before initData, which calls the presenter.
        DynamicContainerComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .shareModule(new ShareModule(mActivity))
                .dynamicContainerModule(new DynamicContainerModule(this))
                .build().inject(this);
        // One comments fragment per container, for the same post id; the pager and getCommentList
        // both use this instance.
        mCommentFragment = DynamicCommentFragment.newInstance(getArguments().getLong(DYNAMIC_ID));
        mVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The only page, returned for every position.
                return mCommentFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        // The single tab starts without the reward line; setNavigatorNum can be called again to
        // show it.
        setNavigatorNum(false);
        // Links indicator taps and page swipes so both stay on the same tab.
        ViewPagerHelper.bind(mIndicator, mVp);
        // true marks the post's own like, while likeComment passes false with a comment id.
        mDdDynamicTool.findViewById(R.id.tv_dynamic_like).setOnClickListener(v -> presenter.handleLike(true, null, mDynamic));
        mDdDynamicTool.findViewById(R.id.tv_dynamic_collect).setOnClickListener(v -> presenter.handleCollect(mDynamic));
        // The tool bar's share passes an empty list, whereas the icons below each pass one
        // platform.
        mDdDynamicTool.findViewById(R.id.tv_dynamic_share).setOnClickListener(v ->
                presenter.shareDynamic(mDynamic, null, Collections.emptyList()));
        mFlDynamicContainer.findViewById(R.id.tv_follow).setOnClickListener(v -> presenter.handleFollowUser(mDynamic.getUserInfoBean()));
        mFlDynamicContainer.findViewById(R.id.tv_pay).setOnClickListener(v -> {
            DynamicDetailPayNote note = mDynamic.getPaid_node();
            // Only the note's amount comes from the post; the other arguments are fixed values
            // here.
            presenter.payNote(0, 0, note.getAmount(), false, null);
        });
        mIvQq.setOnClickListener(v -> presenter.shareDynamic(mDynamic, null, SHARE_MEDIA.QQ));
        mIvQZone.setOnClickListener(v -> presenter.shareDynamic(mDynamic, null, SHARE_MEDIA.QZONE));
        mIvWx.setOnClickListener(v -> presenter.shareDynamic(mDynamic, null, SHARE_MEDIA.WEIXIN));
        mIvWxCircle.setOnClickListener(v -> presenter.shareDynamic(mDynamic, null, SHARE_MEDIA.WEIXIN_CIRCLE));
        // nothing to act on until the post is loaded
        mDdDynamicTool.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // The id comes from the arguments and defaults to 0 if missing.
        presenter.getCurrentDynamicDetail(getArguments().getLong(DYNAMIC_ID), 0);
    }

    @Override
    public void setCurrentDynamicDetail(DynamicDetailBeanV2 dynamicDetailBean) {
        // Kept so that every handler acts on the post last loaded.
        mDynamic = dynamicDetailBean;
        // Own posts hide the follow button.
        boolean mine = AppApplication.getMyUserId() == dynamicDetailBean.getUser_id();
        ((TextView) mFlDynamicContainer.findViewById(R.id.tv_name)).setText(dynamicDetailBean.getUserInfoBean().getName());
        ((TextView) mFlDynamicContainer.findViewById(R.id.tv_content)).setText(dynamicDetailBean.getFeed_content());
        ImageUtils.loadDynamicImages(mFlDynamicContainer.findViewById(R.id.gl_images), dynamicDetailBean);
        TextView follow = mFlDynamicContainer.findViewById(R.id.tv_follow);
        follow.setVisibility(mine ? View.GONE : View.VISIBLE);
        // The follow label follows the isFollower flag in the author's user info.
        follow.setText(dynamicDetailBean.getUserInfoBean().isFollower() ? R.string.followed : R.string.mine_follow);
        ((TextView) mDdDynamicTool.findViewById(R.id.tv_dynamic_like)).setText(getString(dynamicDetailBean.isHas_like()
                ? R.string.dynamic_liked : R.string.dynamic_like, dynamicDetailBean.getLike_count()));
        ((TextView) mDdDynamicTool.findViewById(R.id.tv_dynamic_collect)).setText(dynamicDetailBean.isHas_collect()
                ? R.string.dynamic_uncollect : R.string.mine_collect);
        // The like, collect and share buttons only get a post to act on from this point.
        mDdDynamicTool.setVisibility(View.VISIBLE);
        // This only hides the pay button when nothing is due. The button is shown by handleError
        // when a paid note is still unpaid.
        if (dynamicDetailBean.getPaid_node() == null || dynamicDetailBean.getPaid_node().isPaid()) {
            mFlDynamicContainer.findViewById(R.id.tv_pay).setVisibility(View.GONE);
        }
    }

    /** A comment's like, from the comments page. */
    public void likeComment(Long commentId) {
        // false together with the comment id tells the presenter this is a comment like, not the
        // post like.
        presenter.handleLike(false, commentId, mDynamic);
    }

    @Override
    public DynamicDetailBeanV2 getCurrentDynamic() {
        return mDynamic;
    }

    @Override
    public List<DynamicCommentBean> getCommentList() {
        // Returns the comments fragment's list as it currently stands.
        return mCommentFragment.getListDatas();
    }

    /**
     * The comments tab's title; the reward line shows when comments are rewarded.
     */
    @Override
    public void setNavigatorNum(boolean hasCommentReward) {
        // The navigator is rebuilt on each call with a single title, the comments tab.
        CommonNavigator navigator = new CommonNavigator(mActivity);
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.dynamic_comment));
        navigator.setAdapter(new WrapPagerNavigatorAdapter(mVp, titles));
        mIndicator.setNavigator(navigator);
        mTvReward.setVisibility(hasCommentReward ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dynamicHasBeDeleted() {
        ((TextView) mFlDynamicContainer.findViewById(R.id.tv_content)).setText(R.string.dynamic_has_be_deleted);
    }

    @Override
    public void loadAllError() {
        ((TextView) mFlDynamicContainer.findViewById(R.id.tv_content)).setText(R.string.err_net_not_work);
    }

    /**
     * A paid post not yet paid for: the text stays hidden and the pay button shows its price.
     */
    @Override
    public void handleError(DynamicDetailPayNote realData) {
        TextView pay = mFlDynamicContainer.findViewById(R.id.tv_pay);
        // The amount is formatted into the pay label.
        pay.setText(getString(R.string.dynamic_pay, realData.getAmount()));
        pay.setVisibility(View.VISIBLE);
    }
}
