/*
 * Shows the shared notification list for the "comment" kind, titled with message_comment_title;
 * MessageAtActivity uses the same fragment with "at", so only the kind key and the title differ
 * between the two screens.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.message.notificationall.NotificationAllContract;
import com.evratix.thinksnsplus.modules.home.message.notificationall.NotificationAllFragment;

/**
 * 收到的评论
 */
public class MessageCommentActivity extends TSActivity<NotificationAllContract.Presenter, NotificationAllFragment> {

    @Override
    protected NotificationAllFragment getFragment() {
        return NotificationAllFragment.newInstance("comment", getString(R.string.message_comment_title));
    }

    @Override
    protected void componentInject() {
    }
}
