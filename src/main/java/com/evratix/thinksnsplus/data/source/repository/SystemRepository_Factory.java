/*
 * Wraps the SystemRepository constructor in a Dagger Factory through RepositoryFactories, with
 * Dagger's no-op members injector.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory of {@link SystemRepository}, kept in the generated style: a new one on each get().
 */
public class SystemRepository_Factory {
    public static Factory<SystemRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        // The ServiceManager provider is read inside the lambda, so it is asked again for every
        // repository built.
        return RepositoryFactories.factory(MembersInjectors.noOp(), () -> new SystemRepository(serviceManagerProvider.get()));
    }
}
