/*
 * Builds the Dagger factory for DataRepository by giving RepositoryFactories a constructor lambda
 * and the injector, so construction comes first and member injection second.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link DataRepository}, kept in the generated style: a new one on each get().
 */
public class DataRepository_Factory {
    public static Factory<DataRepository> create(MembersInjector<DataRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // The ServiceManager is fetched inside the lambda, once per repository built.
        return RepositoryFactories.factory(membersInjector, () -> new DataRepository(serviceManagerProvider.get()));
    }
}
