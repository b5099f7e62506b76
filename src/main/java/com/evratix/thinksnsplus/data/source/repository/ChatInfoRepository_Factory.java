/*
 * Gives Dagger a ChatInfoRepository factory by passing the members injector and a supplier to
 * RepositoryFactories.factory. The supplier reads the ServiceManager provider each time it runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link ChatInfoRepository}, kept in the generated style: a new one on each get().
 */
public class ChatInfoRepository_Factory {
    public static Factory<ChatInfoRepository> create(MembersInjector<ChatInfoRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return RepositoryFactories.factory(membersInjector, () -> new ChatInfoRepository(serviceManagerProvider.get()));
    }
}
