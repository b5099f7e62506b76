/*
 * Hosts the friend list fragment made with newInstance(true), where the friends tab uses false;
 * componentInject is empty, so nothing is injected here.
 */
package com.evratix.thinksnsplus.modules.home.message.friend.star;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.home.message.friend.FriendContract;
import com.evratix.thinksnsplus.modules.home.message.friend.FriendFragment;

/**
 * 星标好友
 */
public class StarFriendActivity extends TSActivity<FriendContract.Presenter, FriendFragment> {

    @Override
    protected FriendFragment getFragment() {
        return FriendFragment.newInstance(true);
    }

    @Override
    protected void componentInject() {
    }
}
