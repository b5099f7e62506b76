/*
 * Static helpers over one private preferences file, looked up on each call; objects pass through a
 * new Gson each time.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values kept in the app's preferences file; objects are kept as JSON.
 */
public class SharePreferenceUtils {
    private static final String FILE = "ts_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // A key never saved reads as false.
        return sp(context).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static <T> T getObject(Context context, String key, Class<T> type) {
        String json = sp(context).getString(key, null);
        // Returns null when the key was never saved; a stored string that is not valid JSON for
        // the type makes Gson throw.
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public static void saveObject(Context context, String key, Object value) {
        // apply() writes in the background, so the value can be read at once but reaches the disk
        // later.
        sp(context).edit().putString(key, new Gson().toJson(value)).apply();
    }
}
