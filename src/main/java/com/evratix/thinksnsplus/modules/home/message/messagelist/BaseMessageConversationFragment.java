/*
 * Subclasses supply the presenter and showItemPopup. This class wires the search box to full
 * reloads, routes the adapter callbacks, and deletes conversations from both the Hyphenate chat
 * SDK and mListDatas. Positions come in two forms: swipe clicks give list-data indexes, which are
 * shifted by the header count into adapter positions. deleteConversation then shifts them back, so
 * both entry points meet at one method that takes adapter positions.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.widget.TSSearchView;
import com.hyphenate.chat.EMClient;

import javax.inject.Inject;

/**
 * A list of conversations under a search bar that filters them. A row opens its chat, its head the partner's page;
 * a swiped row's delete button deletes the conversation; a long press shows the row's actions.
 */
public abstract class BaseMessageConversationFragment<P extends MessageConversationContract.Presenter<T>, T extends MessageItemBeanV2>
        extends TSListFragment<P, T> implements MessageConversationContract.View<T, P>,
        MessageAdapterV2.OnSwipeItemClickListener, MessageAdapterV2.OnUserInfoClickListener,
        MessageAdapterV2.OnConversationItemLongClickListener {

    /**
     * Must be bound before initView runs, since initView registers its listener on it.
     */
    TSSearchView mSearchView;

    @Inject
    MessageConversationPresenter messageConversationPresenter;

    protected ActionPopupWindow actionPopupWindow;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_message_conversation;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    /**
     * Whether the screen draws under the status bar.
     */
    protected boolean setUseSatusbar() {
        return true;
    }

    /**
     * Each change of the search box's text lists the matching conversations again.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Typing and the search button both reload from the start (maxId 0, not load-more); the
        // presenter then filters by getSearchKeyWord.
        mSearchView.setOnSearchClickListener(new TSSearchView.OnSearchClickListener() {
            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                // Fires once per text change, so typing "abc" one letter at a time starts three
                // reloads.
                mPresenter.requestNetData(0L, false);
            }

            @Override
            public void onSearchClick(View view) {
                mPresenter.requestNetData(0L, false);
            }
        });
    }

    @Override
    public String getSearchKeyWord() {
        // Trimmed, so "  ab " searches for "ab"; leading and trailing spaces never affect
        // matching.
        return mSearchView.getText().toString().trim();
    }

    /**
     * The actions of the row at the position of the list data.
     */
    protected abstract void showItemPopup(int position);

    @Override
    public boolean onConversationItemLongClick(int position) {
        showItemPopup(position);
        return true;
    }

    @Override
    public void onSwipeItemClick(int position) {
        // The swipe gives a list-data index. For example, with 1 header, position 2 becomes
        // adapter position 3, and deleteConversation removes mListDatas index 2 again.
        deleteConversation(mHeaderAndFooterWrapper.getHeadersCount() + position);
    }

    /**
     * A tap on a row's head opens the partner's page.
     */
    @Override
    public void onUserInfoClick(UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(mActivity, userInfoBean);
    }

    /**
     * Deletes the conversation at the adapter position (headers counted) from the IM and the list.
     */
    protected void deleteConversation(int adapterPosition) {
        // Subtracts the header count to get back a list-data index. An index outside mListDatas
        // throws before the chat SDK is touched.
        T item = mListDatas.remove(adapterPosition - mHeaderAndFooterWrapper.getHeadersCount());
        // The true argument tells the Hyphenate chat manager to delete the conversation's stored
        // messages as well.
        EMClient.getInstance().chatManager().deleteConversation(item.getConversationId(), true);
        // The item is already gone from mListDatas, so the redraw no longer shows it.
        refreshData();
    }
}
