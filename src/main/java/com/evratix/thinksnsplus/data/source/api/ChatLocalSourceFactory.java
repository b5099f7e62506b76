/*
 * Its single create forwards the members injector, the Application provider and the
 * ChatLocalSource constructor reference to DbDataSource.factory and returns that Provider.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatLocalSourceFactory {

    public static <T> Provider<T> create(MembersInjector<? super T> membersInjector, Provider<Application> application) {
        return DbDataSource.factory(membersInjector, application, ChatLocalSource::new);
    }
}
