/*
 * Stand-in for Hyphenate's conversation (not served): the messages with one chat partner (a user or a
 * group), in the order they were sent.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public EMConversationType getType() {
        return type;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public String conversationId() {
        return id;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized void appendMessage(EMMessage message) {
        messages.add(message);
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    /**
     * The text messages holding the keyword, from the sender when one is given, sent before the
     * time stamp (UP, older) or after it (DOWN); -1 means from the newest (UP) or oldest (DOWN).
     * At most maxCount of them, nearest to the time stamp first.
     */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        boolean up = direction == EMSearchDirection.UP;
        for (int i = 0; i < messages.size() && found.size() < maxCount; i++) {
            EMMessage m = messages.get(up ? messages.size() - 1 - i : i);
            boolean inRange = timeStamp == -1 || (up ? m.getMsgTime() < timeStamp : m.getMsgTime() > timeStamp);
            if (inRange && (from == null || from.equals(m.getFrom())) && m.getBody() instanceof EMTextMessageBody
                    && ((EMTextMessageBody) m.getBody()).getMessage().contains(keywords)) {
                found.add(m);
            }
        }
        return found;
    }

    public enum EMConversationType {
        Chat, GroupChat
    }

    public enum EMSearchDirection {
        UP, DOWN
    }
}
