/*
 * Builds the message tab as a three-page pager whose tab titles and pages come from two parallel
 * lists matched by position. After the base setup in initView has run, it reworks the toolbar that
 * TSViewPagerFragment provides.
 */
package com.evratix.thinksnsplus.modules.home.message.container;

import android.support.v4.app.Fragment;
import android.view.View;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.group.AddGroupActivity;
import com.evratix.thinksnsplus.modules.home.message.chatgrouplist.ChatGroupListFragment;
import com.evratix.thinksnsplus.modules.home.message.friend.FriendFragment;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The message tab: the conversations, the friends and the chat groups, pages without a toolbar of
 * their own under one row of tabs, whose right button starts a group chat.
 */
public class MessageContainerFragment extends TSViewPagerFragment {

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTsvToolbar.setLeftImg(0);
        // 发起群聊
        mTsvToolbar.setRightImg(R.mipmap.icon_add_yellow, R.color.transparent);
        mTsvToolbar.setRightClickListener(this, () -> AddGroupActivity.startAddGroupActivity(mActivity, ""));
    }

    @Override
    protected List<String> initTitles() {
        // Same order as initFragments: conversations, friends, chat groups; reordering one list
        // without the other pairs titles with the wrong pages.
        return Arrays.asList(getString(R.string.message_tab_conversation), getString(R.string.message_tab_friend),
                getString(R.string.chat_group));
    }

    @Override
    protected List<Fragment> initFragments() {
        // The friends page is built with false; StarFriendActivity builds the same fragment with
        // true.
        return Arrays.asList(new MessageConversationFragment(), FriendFragment.newInstance(false), new ChatGroupListFragment());
    }
}
