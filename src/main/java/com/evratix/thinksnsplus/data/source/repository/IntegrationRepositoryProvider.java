/*
 * Gives RepositoryFactories an IntegrationRepository constructor lambda and the injector, so
 * construction runs first and member injection second on every request.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link IntegrationRepository}, kept in the generated style: a new one on each get().
 */
public class IntegrationRepositoryProvider {
    public static Factory<IntegrationRepository> create(MembersInjector<IntegrationRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // The ServiceManager provider is read inside the lambda, once per instance.
        return RepositoryFactories.factory(membersInjector, () -> new IntegrationRepository(serviceManagerProvider.get()));
    }
}
