/*
 * Opens the message tab's friend list fragment, built with false, as a screen of its own.
 * componentInject does nothing here.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.home.message.friend.FriendContract;
import com.evratix.thinksnsplus.modules.home.message.friend.FriendFragment;

/**
 * 好友: the friend list of the message tab, opened from the mine tab.
 */
public class MyFriendsActivity extends TSActivity<FriendContract.Presenter, FriendFragment> {

    @Override
    protected FriendFragment getFragment() {
        return FriendFragment.newInstance(false);
    }

    @Override
    protected void componentInject() {
    }
}
