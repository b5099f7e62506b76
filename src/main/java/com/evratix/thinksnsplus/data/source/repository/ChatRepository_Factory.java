/*
 * Gives Dagger a ChatRepository factory through RepositoryFactories.factory. Its supplier builds
 * the repository from the ServiceManager provider's value each time it runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link ChatRepository}, kept in the generated style: a new one on each get().
 */
public class ChatRepository_Factory {
    public static Factory<ChatRepository> create(MembersInjector<ChatRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return RepositoryFactories.factory(membersInjector, () -> new ChatRepository(serviceManagerProvider.get()));
    }

    /**
     * The Application provider is accepted for component files that pass it and is never read.
     * This overload only forwards to the two-argument one.
     */
    public static Factory<ChatRepository> create(MembersInjector<ChatRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<Application> unread) {
        return create(membersInjector, serviceManagerProvider);
    }
}
