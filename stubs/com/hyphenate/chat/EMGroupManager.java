/*
 * Stand-in for Hyphenate's group manager (not served): the groups this device knows, in memory.
 * The app's own server runs the groups; the app syncs what it reports here, as the SDK keeps the
 * groups it fetches. Blocking and the mute list are kept per group.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /**
     * Keeps the group as the server reported it: owner, admins, members and muted members (user
     * ids, muted without limit); a group not known yet is added.
     */
    public synchronized EMGroup syncGroup(String groupId, String owner, List<String> admins, List<String> members, List<String> muted) {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            group = new EMGroup(groupId);
            groups.put(groupId, group);
        }
        synchronized (group) {
            group.owner = owner;
            group.adminList.clear();
            group.adminList.addAll(admins);
            group.members.clear();
            group.members.addAll(members);
            group.muteList.clear();
            for (String id : muted) {
                group.muteList.put(id, Long.MAX_VALUE);
            }
        }
        return group;
    }

    public synchronized void removeGroup(String groupId) {
        groups.remove(groupId);
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        known(groupId).msgBlocked = true;
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        known(groupId).msgBlocked = false;
    }

    /**
     * One page (from 1) of the group's muted members, user id to the mute's end.
     */
    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        EMGroup group = known(groupId);
        Map<String, Long> page = new LinkedHashMap<>();
        synchronized (group) {
            List<String> ids = new ArrayList<>(group.muteList.keySet());
            for (int i = (pageNum - 1) * pageSize; i < ids.size() && i < pageNum * pageSize; i++) {
                page.put(ids.get(i), group.muteList.get(ids.get(i)));
            }
        }
        return page;
    }

    private synchronized EMGroup known(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException("group " + groupId + " not found");
        }
        return group;
    }
}
