package com.evratix.thinksnsplus.data.beans;

/** One conversation row of the message list. */
public class MessageItemBeanV2 {

    private String conversationId;
    private UserInfoBean userInfo;
    private boolean isStick;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public boolean getIsStick() {
        return isStick;
    }

    public void setIsStick(boolean isStick) {
        this.isStick = isStick;
    }
}
