/*
 * Gives RepositoryFactories a BaseDynamicRepository constructor lambda and the injector, so each
 * request constructs first and runs member injection second.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link BaseDynamicRepository}, kept in the generated style: a new one on each get().
 */
public class RepositoryModule_DynamicRepositoryFactory {
    public static Factory<BaseDynamicRepository> create(MembersInjector<BaseDynamicRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // The ServiceManager provider is read inside the lambda.
        return RepositoryFactories.factory(membersInjector, () -> new BaseDynamicRepository(serviceManagerProvider.get()));
    }
}
