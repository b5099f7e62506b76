/*
 * Pairs an EMMessage with the UserInfoBean of its sender, so a chat record list can show both
 * together. Both fields are plain references, set only through the setters, and are null until
 * set.
 */
package com.evratix.thinksnsplus.data.beans;

import com.hyphenate.chat.EMMessage;

/** One message of a chat record list with the user who sent it. */
public class ChatRecord {

    private EMMessage emMessage;
    private UserInfoBean userInfo;

    public EMMessage getEmMessage() {
        return emMessage;
    }

    public void setEmMessage(EMMessage emMessage) {
        this.emMessage = emMessage;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
