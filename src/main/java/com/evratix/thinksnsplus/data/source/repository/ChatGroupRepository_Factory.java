/*
 * Gives Dagger a ChatGroupRepository factory by passing the members injector and a supplier to
 * RepositoryFactories.factory. The supplier reads the ServiceManager provider each time it runs,
 * so each repository gets the provider's current value.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link ChatGroupRepository}, kept in the generated style: a new one on each get().
 */
public class ChatGroupRepository_Factory {
    public static Factory<ChatGroupRepository> create(MembersInjector<ChatGroupRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return RepositoryFactories.factory(membersInjector, () -> new ChatGroupRepository(serviceManagerProvider.get()));
    }
}
