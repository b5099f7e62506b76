/*
 * Shows one paged list of users for the relationship type stored in its arguments, loading rows
 * through the injected presenter and drawing them with a FindSomeOneListAdapter. initView builds
 * the injecting component, runs base setup, wires the completion button and fills the empty-state
 * prompt. When the list is empty and the user's matching profile field is blank, the prompt offers
 * UserInfoActivity.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListAdapter;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

public class RelationShipListFragment extends TSListFragment<RelationShipListContract.Presenter, UserInfoBean> implements RelationShipListContract.View {
    @BindView(R.id.ll_empty_info)
    LinearLayout mLlEmptyInfo;
    @BindView(R.id.iv_relationship)
    ImageView mIvRelateionShip;
    @BindView(R.id.tv_complete_desc)
    TextView mTvCompleteDesc;
    @BindView(R.id.bt_complete)
    Button mBtComplete;

    @Inject
    RelationShipListPresenter presenter;

    /**
     * The type string is the only argument; getRelationShipType reads it back and falls back to an
     * empty string if it is absent.
     */
    public static RelationShipListFragment newInstance(String type) {
        RelationShipListFragment fragment = new RelationShipListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // Injection comes first so that the presenter field is set before any base setup that may
        // use it, such as the adapter built in getAdapter.
        DaggerRelationShipListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .relationShipListModule(new RelationShipListModule(this))
                .build().inject(this);
        super.initView(rootView);

        setRxClick(mBtComplete, v -> {
            UserInfoActivity.start(mActivity);
        });

        // Reads only the type, so the prompt's icon and texts are fixed once each time the view is
        // created.
        setupEmptyInfoIcon();

    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * The prompt shows only when the empty view is requested and the type's profile field is
     * blank. With type "school", an empty school field and visiable true, the result is VISIBLE;
     * with "recomm" the flag stays false, so the prompt remains INVISIBLE while still taking
     * layout space.
     */
    @Override
    public void setEmptyViewVisiable(boolean visiable) {
        super.setEmptyViewVisiable(visiable);
        boolean notComplete = "school".equals(getRelationShipType()) && TextUtils.isEmpty(AppApplication.getCurrentLoginAuth().getUser().getSchool());
        // Each line ORs its own check into the running flag, so only the check for the matching
        // type can set it.
        notComplete = "villager".equals(getRelationShipType()) && TextUtils.isEmpty(AppApplication.getCurrentLoginAuth().getUser().getHometown()) || notComplete;
        notComplete = "job".equals(getRelationShipType()) && TextUtils.isEmpty(AppApplication.getCurrentLoginAuth().getUser().getOccupation()) || notComplete;
        mLlEmptyInfo.setVisibility(visiable && notComplete ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0;
    }


    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_relationship_list;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    /**
     * The anonymous subclass routes convert through convertItem, so the adapter's row binding runs
     * first and bindItem then adds extras; profile taps open the personal center page.
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new FindSomeOneListAdapter(getContext(), R.layout.item_find_some_list, mListDatas, presenter) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean data, int position) {
                convertItem(holder, data, position);
            }

            @Override
            protected void convertItem(ViewHolder holder, final UserInfoBean userInfoBean, final int position) {
                super.convertItem(holder, userInfoBean, position);
                bindItem(holder, userInfoBean, position);
            }

            @Override
            protected void openUserProfile(Context context, UserInfoBean userInfoBean) {
                PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
            }
        };

    }

    /**
     * Empty hook called after the adapter's own row binding; a subclass can override it to add
     * per-row views.
     */
    protected void bindItem(ViewHolder holder, UserInfoBean userInfoBean, int position) {

    }

    @Override
    public String getRelationShipType() {
        return getArguments().getString("type", "");
    }

    /**
     * Always null here; the presenter passes it straight to the repository as the keywords
     * argument.
     */
    @Override
    public String getKeywords() {
        return null;
    }

    /**
     * For "recomm" or any unknown type every resource id stays 0, so the guard leaves the layout's
     * own icon and texts untouched.
     */
    private void setupEmptyInfoIcon() {
        int iconRes = 0, descRes = 0, completeInfo = 0;
        switch (getRelationShipType()) {
            case "school":
                iconRes = R.mipmap.icon_relationship_school;
                descRes = R.string.please_complete_info_from_school;
                completeInfo = R.string.complete_school_info;
                break;
            case "villager":
                iconRes = R.mipmap.icon_relationship_villager;
                descRes = R.string.please_complete_info_from_villager;
                completeInfo = R.string.complete_villager_info;
                break;
            case "job":
                iconRes = R.mipmap.icon_relationship_job;
                descRes = R.string.please_complete_info_from_job;
                completeInfo = R.string.complete_job_info;
                break;

            default:
        }
        if (iconRes != 0){
            mIvRelateionShip.setImageResource(iconRes);
            mTvCompleteDesc.setText(getString(descRes));
            mBtComplete.setText(getString(completeInfo));
        }
    }

}
