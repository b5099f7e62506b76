package com.evratix.thinksnsplus.modules.home.message;

import android.support.v4.app.Fragment;
import android.view.View;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The message tab: conversations, friends and group chats under one tab bar. The pages
 * (messagelist.MessageConversationFragment, friend.FriendFragment.newInstance(false),
 * chatgrouplist.ChatGroupListFragment) are not in the build yet, so the bar shows their titles
 * over no page.
 */
public class MessageContainerFragment extends TSViewPagerFragment {

    public static MessageContainerFragment newInstance() {
        return new MessageContainerFragment();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // a tab of the home screen: nothing to go back to
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setLeftClickListener(this, () -> {
        });
    }

    @Override
    protected List<String> initTitles() {
        return Arrays.asList(getString(R.string.message_conversation), getString(R.string.message_friend),
                getString(R.string.message_group));
    }

    @Override
    protected List<Fragment> initFragments() {
        return new ArrayList<>();
    }
}
