/*
 * Shows up to four category tabs and, beneath them, a list of the selected category's entries,
 * each with its own sub-tags in a single-choice tag cloud. Categories come from the fragment
 * arguments or, when none were passed, from the presenter through setInfoTagList, which labels the
 * tabs and selects the first. Tapping a sub-tag either returns it to the caller as a result or
 * opens HandsOnInfoListActivity, depending on the is_select argument.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.InfoTagBean;
import com.evratix.thinksnsplus.data.beans.InfoTypeCatesBean;
import com.evratix.thinksnsplus.modules.home.info.handson.HandsOnInfoListActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class InfoTagFragment extends TSFragment<InfoTagContract.Presenter> implements InfoTagContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_3)
    TextView mTv3;
    @BindView(R.id.tv_4)
    TextView mTv4;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Filled in initView in the order tv_1 to tv_4; setInfoTagList indexes it in step with the
     * category list.
     */
    private TextView[] tvTags;
    /**
     * Stays null until initData; a null after reading the arguments is what triggers a network
     * load.
     */
    private List<InfoTagBean> tagList = null;

    public static InfoTagFragment newInstance(ArrayList<InfoTagBean> data) {
        InfoTagFragment infoTagFragment = new InfoTagFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data",data);
        args.putBoolean("is_select",false);
        infoTagFragment.setArguments(args);
        return infoTagFragment;
    }

    public static InfoTagFragment newInstance(ArrayList<InfoTagBean> data,boolean isSelect) {
        InfoTagFragment infoTagFragment = new InfoTagFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data",data);
        args.putBoolean("is_select",isSelect);
        infoTagFragment.setArguments(args);
        return infoTagFragment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_info_tag;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Back closes the activity without setting a result, so a caller of startForResult
        // receives RESULT_CANCELED.
        setRxClick(mIvBack, v -> {
            mActivity.finish();
        });

        tvTags = new TextView[]{mTv1,mTv2,mTv3,mTv4};
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts empty; rows appear only when a tab click calls refreshData with that
        // category's entries, and each row's tag cloud shows that entry's own sub-tags.
        mRecyclerView.setAdapter(new CommonAdapter<InfoTagBean>(mActivity, R.layout
                .item_info_tag,new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, InfoTagBean infoTagBean, int position) {
                holder.setText(R.id.tv_title,infoTagBean.getName());
                ((TagFlowLayout) holder.getView(R.id.tag_layout)).setMaxSelectCount(1);
                ((TagFlowLayout) holder.getView(R.id.tag_layout)).setAdapter(new InfoTagsAdapter(mActivity,infoTagBean.getSmall(), (pos, subTag) -> {
                    // Read on each tap rather than cached, so the mode follows the arguments set
                    // by newInstance.
                    if (getArguments().getBoolean("is_select",false)) {
                        Intent intent = new Intent();
                        InfoTypeCatesBean infoTypeCatesBean = new InfoTypeCatesBean();
                        infoTypeCatesBean.setId(subTag.getId());
                        infoTypeCatesBean.setName(subTag.getName());
                        // Only the id and name are copied into the result; the cast selects the
                        // Parcelable overload of putExtra, so the caller reads it back under
                        // publish_category as a Parcelable.
                        intent.putExtra("publish_category",(Parcelable) infoTypeCatesBean);
                        mActivity.setResult(Activity.RESULT_OK,intent);
                        mActivity.finish();
                    } else {
                        HandsOnInfoListActivity.start(mActivity,subTag);
                    }
                }));
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Example: start(context, null) leaves data null, so the presenter fetches the tags; a
        // non-null list is shown at once without a request.
        tagList = getArguments().getParcelableArrayList("data");
        if (tagList == null) {
            mPresenter.getInfoTagList();
        } else {
            setInfoTagList(tagList);
        }
    }

    private void resetTagSelection() {
        this.mTv1.setSelected(false);
        this.mTv2.setSelected(false);
        this.mTv3.setSelected(false);
        this.mTv4.setSelected(false);
    }

    @Override
    public void setInfoTagList(List<InfoTagBean> data) {
        // A null list is ignored and the tabs stay as they were; an empty list labels no tab and
        // attaches no listener, so the click below does nothing.
        if (null != data) {
            this.tagList = data;
            // There are four views in tvTags, so only the first four entries get a tab.
            for (int i = 0; i < this.tagList.size() && i < tvTags.length; i++) {
                tvTags[i].setText(this.tagList.get(i).getName());
                InfoTagBean infoTagBean = this.tagList.get(i);
                // infoTagBean is a fresh local each iteration, so each tab's listener keeps its
                // own category.
                tvTags[i].setOnClickListener(v -> {
                    resetTagSelection();
                    v.setSelected(true);
                    ((CommonAdapter)mRecyclerView.getAdapter()).refreshData(infoTagBean.getSmall());
                });
            }

            // Selects the first tab and fills the list with its entries, so a non-empty list opens
            // with its first category shown.
            tvTags[0].callOnClick();
        }
    }
}
