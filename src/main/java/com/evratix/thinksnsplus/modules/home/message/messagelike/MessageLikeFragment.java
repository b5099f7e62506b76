/*
 * Adds two package-visible source fields to NotificationAllFragment and otherwise keeps the
 * parent's list behaviour unchanged.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.home.message.notificationall.NotificationAllFragment;

/**
 * The likes received: the like notices, with the two sources its members injector fills.
 */
public class MessageLikeFragment extends NotificationAllFragment {
    GroupSourceFactory messageDataSource;
    UserInfoRepository conversationDataSource;
}
