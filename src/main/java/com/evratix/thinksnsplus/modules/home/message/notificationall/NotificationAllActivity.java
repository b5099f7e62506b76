/*
 * Opens the notice list fixed to the "system" kind under the message_system title. The fragment
 * creates its own presenter, so componentInject is empty.
 */
package com.evratix.thinksnsplus.modules.home.message.notificationall;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.R;

/**
 * 系统通知
 */
public class NotificationAllActivity extends TSActivity<NotificationAllContract.Presenter, NotificationAllFragment> {

    public static void startNotificationAllActivity(Activity activity) {
        // No extras are needed, because getFragment fixes both the kind and the title.
        activity.startActivity(new Intent(activity, NotificationAllActivity.class));
    }

    @Override
    protected NotificationAllFragment getFragment() {
        return NotificationAllFragment.newInstance("system", getString(R.string.message_system));
    }

    @Override
    protected void componentInject() {
    }
}
