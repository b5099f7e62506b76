/*
 * Shows the chat group list by reusing MessageGroupListFragment with its own layout, with the
 * toolbar, the toolbar divider and the search view hidden, and with each row's description bound
 * to tv_group_desc. In initView it first runs the parent setup. It then builds
 * DaggerChatGroupListComponent from the app component and a MessageGroupListModule that wraps this
 * fragment, and injects the presenter field.
 */
package com.evratix.thinksnsplus.modules.home.message.chatgrouplist;

import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ChatGroupBeanForGroupList;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListFragment;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListModule;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListPresenter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ChatGroupListFragment extends MessageGroupListFragment {

    @Inject
    MessageGroupListPresenter presenter;

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The search view is also hidden again in onNetResponseSuccess, so it stays hidden after
        // each successful load.
        mSearchView.setVisibility(View.GONE);
        // The fragment passes itself into the module, so the presenter from this component gets
        // this fragment as its view. Each initView call builds a new component and therefore a new
        // presenter.
        DaggerChatGroupListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageGroupListModule(new MessageGroupListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_new_chat_group_list;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected void convert(ViewHolder holder, ChatGroupBeanForGroupList chatGroupBean, int position) {
        super.convert(holder, chatGroupBean, position);
        // Runs after the parent's row binding, so the group description is set on tv_group_desc on
        // top of it.
        holder.setText(R.id.tv_group_desc,chatGroupBean.getDescription());
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<ChatGroupBeanForGroupList> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Re-hides the search view after the parent has handled the results, both for a first load
        // and for load-more.
        mSearchView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
    }
}
