/*
 * onCreate stores the instance, builds the component into the holder and calls the database source
 * once. The static helpers read the stored auth JSON from preferences on every call, so a newly
 * saved login shows at once. They throw NullPointerException if called before onCreate has run.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.content.Context;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.DbDataSource;
import com.google.gson.Gson;

/**
 * The application: builds the AppComponent, opens the database and knows the signed-in user.
 */
public class AppApplication extends Application {

    /** Preferences file and key under which the signed-in user's auth is kept as JSON. */
    public static final String SP_AUTH = "ts_auth";
    public static final String SP_AUTH_KEY = "auth_bean";

    /** Set once the friend list has been loaded from the server. */
    public static boolean friendDataLoaded;

    private static AppApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // The holder keeps the only component, and getAppComponent returns null until this line
        // runs.
        AppComponentHolder.sAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // The session returned here is not kept.
        DbDataSource.getDaoSession(this);
    }

    public static AppApplication getInstance() {
        return sInstance;
    }

    /**
     * The signed-in user's auth, or null for a tourist.
     */
    public static AuthBean getCurrentLoginAuth() {
        String json = sInstance.getSharedPreferences(SP_AUTH, Context.MODE_PRIVATE)
                .getString(SP_AUTH_KEY, null);
        return json == null ? null : new Gson().fromJson(json, AuthBean.class);
    }

    /**
     * The signed-in user's id, or -1 for a tourist.
     */
    public static long getMyUserId() {
        AuthBean auth = getCurrentLoginAuth();
        // A stored auth with no user also gives -1.
        return auth == null || auth.getUser() == null ? -1 : auth.getUser().getUser_id();
    }

    public static class AppComponentHolder {
        private static AppComponent sAppComponent;

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }
    }
}
