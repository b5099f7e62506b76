/*
 * Gives RepositoryFactories a RecommRepository constructor lambda and the injector, so
 * construction precedes member injection on every request.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link RecommRepository}, kept in the generated style: a new one on each get().
 */
public class RecommRepository_Factory {
    public static Factory<RecommRepository> create(MembersInjector<RecommRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // The ServiceManager provider is read per instance.
        return RepositoryFactories.factory(membersInjector, () -> new RecommRepository(serviceManagerProvider.get()));
    }
}
