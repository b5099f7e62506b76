/*
 * Opens the message tab's chat group list as a screen of its own. componentInject does nothing
 * here.
 */
package com.evratix.thinksnsplus.modules.home.mine.group;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.home.message.chatgrouplist.ChatGroupListFragment;

/**
 * 我的群组: the user's chat groups as on the message tab; a row opens the group chat.
 */
public class MyGroupActivity extends TSActivity<Object, ChatGroupListFragment> {

    @Override
    protected ChatGroupListFragment getFragment() {
        return new ChatGroupListFragment();
    }

    @Override
    protected void componentInject() {
    }
}
