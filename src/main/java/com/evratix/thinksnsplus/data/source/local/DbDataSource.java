/*
 * Keeps one DaoSession cached for all local sources, plus the provider factory they are built
 * through. A constructor fetches the session from the static cache; a factory's get() constructs a
 * source first and injects its members second.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.functions.Func1;

/**
 * Shared base of every local source: the Application and the app's DaoSession. The many names
 * under which the Dagger components ask for local sources are thin subclasses of this class or
 * of the role classes that do the work (UserInfoLocalSource, WalletLocalSource,
 * AdvertLocalSource, SystemConfigLocalSource, ChatGroupLocalSource, StarFriendLocalSource);
 * their factories all build through {@link #factory}.
 */
public class DbDataSource {

    /**
     * The session stays cached only while callers pass the same application context.
     */
    private static Context sSessionContext;
    private static DaoSession sDaoSession;

    protected final Application mContext;
    protected final DaoSession mDaoSession;

    public DbDataSource(Application application) {
        mContext = application;
        mDaoSession = getDaoSession(application);
    }

    /** The session on the app's database, opened on first use (again for a new Application). */
    public static synchronized DaoSession getDaoSession(Context context) {
        Context app = context.getApplicationContext();
        // Compared by reference: calls with any Context of Application A reuse one session, while
        // an Application B opens a new one and replaces A's; synchronized keeps concurrent first
        // calls from opening two.
        if (sDaoSession == null || sSessionContext != app) {
            sDaoSession = DaoMaster.newDevSession(app, DaoMaster.DB_NAME);
            sSessionContext = app;
        }
        return sDaoSession;
    }

    /**
     * The provider a generated-style factory returns: each get() builds a new source from the
     * current Application and runs the members injector on it.
     */
    @SuppressWarnings("unchecked")
    public static <T> Factory<T> factory(MembersInjector<? super T> membersInjector,
            Provider<Application> application, Func1<Application, ?> constructor) {
        // T is not checked here; nothing is cached, since application.get() and the constructor
        // run again on every get().
        return () -> MembersInjectors.injectMembers((MembersInjector<T>) membersInjector,
                (T) constructor.call(application.get()));
    }
}
