/*
 * Hosts a NotificationAllFragment fixed to the "like" kind and titled with message_like_title. The
 * fragment builds its own presenter, so componentInject does nothing.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.message.notificationall.NotificationAllContract;
import com.evratix.thinksnsplus.modules.home.message.notificationall.NotificationAllFragment;

/**
 * 收到的赞
 */
public class MessageLikeActivity extends TSActivity<NotificationAllContract.Presenter, NotificationAllFragment> {

    @Override
    protected NotificationAllFragment getFragment() {
        return NotificationAllFragment.newInstance("like", getString(R.string.message_like_title));
    }

    @Override
    protected void componentInject() {
    }
}
