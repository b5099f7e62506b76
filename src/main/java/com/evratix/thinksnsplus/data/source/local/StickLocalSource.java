/*
 * Stores pinned conversation ids as one string set in a private preferences file; every call reads
 * the set afresh, and setStick writes back an edited copy of it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The conversations (user or group ids) stuck on top of the message list, kept on this device.
 */
public class StickLocalSource extends DbDataSource {
    private static final String SP_STICK = "conversation_stick";
    private static final String KEY_IDS = "ids";

    public StickLocalSource(Application application) {
        super(application);
    }

    public Set<String> getStickIds() {
        // Returns a copy because a set obtained from getStringSet must not be modified in place;
        // before any save the default empty set is copied.
        return new HashSet<>(preferences().getStringSet(KEY_IDS, new HashSet<>()));
    }

    public boolean isStick(String id) {
        return getStickIds().contains(id);
    }

    public void setStick(String id, boolean isStick) {
        Set<String> ids = getStickIds();
        if (isStick) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        // apply persists asynchronously; adding an id already present or removing an absent one
        // still rewrites the same set.
        preferences().edit().putStringSet(KEY_IDS, ids).apply();
    }

    private SharedPreferences preferences() {
        return mContext.getSharedPreferences(SP_STICK, Context.MODE_PRIVATE);
    }
}
