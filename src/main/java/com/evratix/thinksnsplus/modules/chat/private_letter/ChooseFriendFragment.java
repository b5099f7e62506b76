/*
 * Draws MessageItemBeanV2 rows by their user's name from mListDatas, which the TSListFragment base
 * loads and pages. A tap passes the letter stored in the fragment arguments, together with the
 * tapped item, to ChatPresenter.sendLetter and then closes the host activity. The unread-count and
 * search hooks of the conversation contract are left empty or constant.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.beans.NotificationBean;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The user's friends; a tap sends them the letter and opens the chat with them.
 */
public class ChooseFriendFragment extends TSListFragment<ChatPresenter, MessageItemBeanV2>
        implements MessageConversationContract.View<MessageItemBeanV2, ChatPresenter> {

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_choose_friend);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Rows bind straight to mListDatas, so the adapter always shows whatever the base list
        // keeps there.
        CommonAdapter<MessageItemBeanV2> adapter = new CommonAdapter<MessageItemBeanV2>(mActivity, R.layout.item_friend, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, MessageItemBeanV2 friend, int position) {
                holder.setText(R.id.tv_name, friend.getUserInfo().getName());
                // The star mark in item_friend is always hidden on this screen.
                holder.setVisible(R.id.tv_star, View.GONE);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The letter must be in the arguments under BUNDLE_LETTER. The position indexes
                // mListDatas directly, so the row order must match the list order.
                mPresenter.sendLetter((Letter) getArguments().getSerializable(ChooseFriendActivity.BUNDLE_LETTER), mListDatas.get(position));
                // Finishing right after the call closes the screen without waiting for the send to
                // finish.
                mActivity.finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    /** No unread counts here. */
    @Override
    public void setNotificationCount(int likeCount, int commentCount, int atCount, NotificationBean notificationBean) {
    }

    @Override
    public String getSearchKeyWord() {
        // Always empty, because nothing on this screen sets a keyword.
        return "";
    }
}
