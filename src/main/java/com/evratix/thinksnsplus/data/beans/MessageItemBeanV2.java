/*
 * Bundles what one conversation row uses: its id, a UserInfoBean, a ChatGroupBean, a pin flag and
 * the Hyphenate EMConversation object; nothing is derived, every field is set from outside.
 */
package com.evratix.thinksnsplus.data.beans;

import com.hyphenate.chat.EMConversation;

/** One conversation row of the message list. */
public class MessageItemBeanV2 {

    private String conversationId;
    private UserInfoBean userInfo;
    /**
     * Defaults to false, so a row counts as unpinned until setIsStick(true) is called.
     */
    private boolean isStick;
    private EMConversation conversation;
    /**
     * userInfo and chatGroupBean both start null, and nothing here requires either to be set.
     */
    private ChatGroupBean chatGroupBean;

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

    public EMConversation getConversation() {
        return conversation;
    }

    public void setConversation(EMConversation conversation) {
        this.conversation = conversation;
    }

    public ChatGroupBean getChatGroupBean() {
        return chatGroupBean;
    }

    public void setChatGroupBean(ChatGroupBean chatGroupBean) {
        this.chatGroupBean = chatGroupBean;
    }
}
