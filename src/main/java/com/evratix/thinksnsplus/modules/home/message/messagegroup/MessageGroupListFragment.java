package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ChatGroupBeanForGroupList;
import com.evratix.thinksnsplus.widget.TSSearchView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 群聊: the chat groups the current user belongs to, with a search by name.
 */
public class MessageGroupListFragment extends TSListFragment<MessageGroupContract.Presenter, ChatGroupBeanForGroupList>
        implements MessageGroupContract.View {
    protected TSSearchView mSearchView;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_message_conversation;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_group);
    }

    @Override
    protected void initView(View rootView) {
        mSearchView = rootView.findViewById(R.id.searchView);
        super.initView(rootView);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.requestNetData(0L, false);
            }
        });
    }

    @Override
    public String getSearchKeyWord() {
        return mSearchView.getText().toString().trim();
    }

    /** The row layout; it holds tv_group_name. */
    protected int getLayoutId() {
        return R.layout.item_new_chat_group_list;
    }

    protected void convert(ViewHolder holder, ChatGroupBeanForGroupList chatGroupBean, int position) {
        holder.setText(R.id.tv_group_name, chatGroupBean.getName());
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<ChatGroupBeanForGroupList>(mActivity, getLayoutId(), mListDatas) {
            @Override
            protected void convert(ViewHolder holder, ChatGroupBeanForGroupList chatGroupBean, int position) {
                MessageGroupListFragment.this.convert(holder, chatGroupBean, position);
            }
        };
    }
}
