/*
 * Stand-in for Hyphenate's message (not served): a text sent to a user or group, with its sender, send time and
 * chat type (a single or a group chat).
 */
package com.hyphenate.chat;

public class EMMessage {
    private final String to;
    private final EMMessageBody body;
    private final long msgTime = System.currentTimeMillis();
    private String from;
    private ChatType chatType = ChatType.Chat;

    private EMMessage(String to, EMMessageBody body) {
        this.to = to;
        this.body = body;
    }

    /**
     * from stays null until setFrom is called, while Hyphenate sets the logged-in user as the
     * sender when it creates a send message.
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(username, new EMTextMessageBody(content));
    }

    /** The sender's user id, as the app sets it on sending. */
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public enum ChatType {
        Chat, GroupChat
    }
}
