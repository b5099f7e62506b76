/*
 * Lists posts of one kind, or one user's posts, and lets the user act on each. Its presenter is
 * injected by DaggerDynamicComponent when the view is built. Each row binds its follow button,
 * "more" button and the row itself to the presenter or the detail screen. Opening the action panel
 * tells the presenter which post it is for before any action can be picked. The kind and user id
 * are kept in the fragment arguments, so they survive recreation.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts of one kind ("new": the newest first) or of one user, loaded when the page is first
 * shown. A row shows the post's text and pictures and opens the post; its author can be followed
 * from it, and its "more" opens the action panel.
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBeanV2>
        implements DynamicContract.View<DynamicContract.Presenter> {
    private static final String DYNAMIC_TYPE = "dynamic_type";
    private static final String USER_ID = "user_id";

    /**
     * Set by injection in initView, and shared with other fragments built from the same component.
     */
    DynamicPresenter presenter;
    /**
     * Kept so showBottomView can close the last panel opened.
     */
    private AlertDialog mActionPanel;

    public static DynamicFragment newInstance(String dynamicType, Object listener) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle args = new Bundle();
        args.putString(DYNAMIC_TYPE, dynamicType);
        fragment.setArguments(args);
        return fragment;
    }

    /** The posts of one user, the newest first. */
    public static DynamicFragment newInstance(long userId) {
        // The kind is "users", and the user id in the arguments is what makes getUserId non-null,
        // so the presenter asks for this user's list.
        DynamicFragment fragment = newInstance("users", null);
        fragment.getArguments().putLong(USER_ID, userId);
        return fragment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // Injection comes before the base setup, so presenter is set by the time rows built from
        // it are bound or clicked.
        DaggerDynamicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicViewModule(new DynamicViewModule(this))
                .build().inject(this);
        super.initView(rootView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDetailBeanV2>(mActivity, R.layout.item_dynamic, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBeanV2 dynamic, int position) {
                holder.setText(R.id.tv_name, dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
                holder.setText(R.id.tv_content, dynamic.getFeed_content());
                ImageUtils.loadDynamicImages(holder.getView(R.id.gl_images), dynamic);
                // The follow button is hidden on the signed-in user's own posts.
                holder.setVisible(R.id.tv_follow, isMine(dynamic) ? View.GONE : View.VISIBLE);
                // A post without author info shows the "follow" text.
                holder.setText(R.id.tv_follow, getString(dynamic.getUserInfoBean() != null && dynamic.getUserInfoBean().isFollower()
                        ? R.string.followed : R.string.mine_follow));
                // The row's position at bind time is what reaches the presenter.
                holder.getView(R.id.tv_follow).setOnClickListener(v -> presenter.handleFollow(dynamic, position));
                holder.getView(R.id.tv_more).setOnClickListener(v -> showActionPanel(dynamic));
                holder.itemView.setOnClickListener(v -> DynamicDetailActivity.start(mActivity, dynamic.getId()));
            }
        };
    }

    private static boolean isMine(DynamicDetailBeanV2 dynamic) {
        return AppApplication.getMyUserId() == dynamic.getUser_id();
    }

    /**
     * The actions on a post: forwarding, collecting and sending by letter; the author deletes and
     * pins his own, others report it.
     */
    private void showActionPanel(DynamicDetailBeanV2 dynamic) {
        // This must come first, because presenter.onStart acts on the post set here.
        presenter.setCurrentDynamic(dynamic);
        List<Share> shares = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Each share is added together with its label, so the dialog index which maps straight to
        // shares; for another user's post the items are forward, collect, letter and report, so
        // which 3 is REPORT.
        shares.add(Share.FORWARD);
        names.add(getString(R.string.dynamic_forward));
        shares.add(Share.COLLECT);
        // The label follows the post's current state: a collected post offers to uncollect it.
        names.add(getString(dynamic.isHas_collect() ? R.string.dynamic_uncollect : R.string.mine_collect));
        shares.add(Share.LETTER);
        names.add(getString(R.string.dynamic_letter));
        if (isMine(dynamic)) {
            shares.add(Share.STICKTOP);
            names.add(getString(R.string.go_top));
            shares.add(Share.DELETE);
            names.add(getString(R.string.dynamic_delete));
        } else {
            shares.add(Share.REPORT);
            names.add(getString(R.string.dynamic_report));
        }
        mActionPanel = new AlertDialog.Builder(mActivity)
                .setItems(names.toArray(new String[0]), (dialog, which) -> presenter.onStart(shares.get(which)))
                .show();
    }

    @Override
    public void showBottomView(boolean isShow) {
        // Only true does anything, and only once a panel has been opened.
        if (isShow && mActionPanel != null) {
            mActionPanel.dismiss();
        }
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBeanV2 dynamicBean) {
        new AlertDialog.Builder(mActivity)
                .setMessage(R.string.dynamic_delete_tip)
                .setPositiveButton(R.string.dynamic_delete, (dialog, which) -> presenter.deleteDynamic(dynamicBean))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public String getDynamicType() {
        return getArguments().getString(DYNAMIC_TYPE);
    }

    @Override
    public Long getUserId() {
        // The containsKey check is needed because getLong would return 0 for a missing key; a list
        // of one kind gets null here.
        return getArguments().containsKey(USER_ID) ? getArguments().getLong(USER_ID) : null;
    }
}
