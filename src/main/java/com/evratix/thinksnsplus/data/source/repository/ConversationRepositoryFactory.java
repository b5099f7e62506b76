/*
 * Builds the Dagger factory for ConversationRepository by handing RepositoryFactories a
 * constructor lambda and the given injector, so construction always runs before member injection.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link ConversationRepository}, kept in the generated style: a new one on each get().
 */
public class ConversationRepositoryFactory {
    public static Factory<ConversationRepository> create(MembersInjector<ConversationRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // The lambda reads the ServiceManager provider on each call, not once when the factory is
        // made.
        return RepositoryFactories.factory(membersInjector, () -> new ConversationRepository(serviceManagerProvider.get()));
    }
}
