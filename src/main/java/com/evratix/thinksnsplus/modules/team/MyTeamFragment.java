/*
 * Shows one tab of team members as a list and holds the invite button. newInstance() stores the
 * tab type in the arguments. initData() builds a MyTeamComponent with this fragment as the view
 * and injects the presenter, which reads the type back through getTeamType() to load members. Rows
 * reuse the find-someone list item with the follow icon hidden.
 */
package com.evratix.thinksnsplus.modules.team;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListAdapter;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.team.invite.InviteShareActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

public class MyTeamFragment extends TSListFragment<MyTeamContract.Presenter, UserInfoBean> implements MyTeamContract.View {
    @Inject
    MyTeamPresenter presenter;
    @BindView(R.id.bt_invite)
    Button mBtInvite;

    /**
     * The type is stored under "type", and getTeamType() reads it only from there, so instances
     * should come from this method.
     */
    public static MyTeamFragment newInstance(String type) {
        MyTeamFragment fragment = new MyTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The invite button opens the invite share screen from the host activity.
        setRxClick(mBtInvite, o -> InviteShareActivity.start(mActivity));
    }
    @Override
    protected void initData() {
        // Injection runs before super.initData(), so presenter is already set when the base
        // initialisation runs. Each fragment builds its own component and therefore gets its own
        // presenter.
        DaggerMyTeamComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new MyTeamModule(this))
                .build()
                .inject(this);
        super.initData();
    }
    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }
    @Override
    protected int setEmptView() {
        return R.mipmap.icon_team_empty;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_team;
    }

    @Override
    public void setEmptyViewVisiable(boolean isVisiable) {
        super.setEmptyViewVisiable(isVisiable);
        // The invite button shows only together with the empty view; INVISIBLE still keeps its
        // layout space while the list has rows.
        mBtInvite.setVisibility(isVisiable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new FindSomeOneListAdapter(getContext(), R.layout.item_find_some_list, mListDatas, null) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
                super.convert(holder, userInfoBean, position);
                // Hides the follow icon in every row.
                holder.setVisible(R.id.iv_user_follow, View.GONE);
            }

            @Override
            protected void openUserProfile(Context contenxt, UserInfoBean userInfoBean) {
                PersonalCenterFragment.start(contenxt, userInfoBean);
            }

        };
   }

    @Override
    public String getTeamType() {
        // Returns "all", "direct" or "recomm" for the tabs made by MyTeamPagerFragment; without
        // arguments, getArguments() is null and this line throws.
        return getArguments().getString("type");
    }
}
