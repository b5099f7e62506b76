/*
 * Shows the shared notification list for the "at" kind, titled with message_at_title;
 * MessageCommentActivity reuses the same fragment with "comment". componentInject is empty, so
 * nothing is injected here.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.message.notificationall.NotificationAllContract;
import com.evratix.thinksnsplus.modules.home.message.notificationall.NotificationAllFragment;

/**
 * @我的
 */
public class MessageAtActivity extends TSActivity<NotificationAllContract.Presenter, NotificationAllFragment> {

    @Override
    protected NotificationAllFragment getFragment() {
        return NotificationAllFragment.newInstance("at", getString(R.string.message_at_title));
    }

    @Override
    protected void componentInject() {
    }
}
