/*
 * Stand-in for Hyphenate's group (not served): the group as this device last synced it, its owner,
 * admins, members and muted members (user ids), and whether its messages are blocked here.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroup {
    private final String groupId;
    String owner;
    final List<String> adminList = new ArrayList<>();
    final List<String> members = new ArrayList<>();
    /** Muted user id to the end of the mute (ms), Long.MAX_VALUE without limit. */
    final Map<String, Long> muteList = new LinkedHashMap<>();
    boolean msgBlocked;

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public synchronized String getOwner() {
        return owner;
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(adminList);
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public synchronized boolean isMsgBlocked() {
        return msgBlocked;
    }
}
