/*
 * Provider factory: each get() builds a new ChatLocalSource from the Application provider and
 * injects its members, caching nothing.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatLocalSource_Factory {

    public static <T> Provider<T> create(MembersInjector<? super T> membersInjector, Provider<Application> application) {
        return DbDataSource.factory(membersInjector, application, ChatLocalSource::new);
    }
}
