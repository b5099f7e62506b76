/*
 * Returns a provider that, on every get(), constructs a new local source from the Application
 * provider and runs the members injector on it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelSourceFactory_PinnedLocalSourceFactory {

    public static <T> Provider<T> create(MembersInjector<? super T> membersInjector, Provider<Application> application) {
        return DbDataSource.factory(membersInjector, application, DynamicDataSource::new);
    }
}
