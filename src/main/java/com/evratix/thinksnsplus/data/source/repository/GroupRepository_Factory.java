/*
 * Gives RepositoryFactories a GroupRepository constructor lambda and the injector; each new
 * GroupRepository fetches its own ChatInfoClient before member injection runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link GroupRepository}, kept in the generated style: a new one on each get().
 */
public class GroupRepository_Factory {
    public static Factory<GroupRepository> create(MembersInjector<GroupRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // The ServiceManager provider is read per instance.
        return RepositoryFactories.factory(membersInjector, () -> new GroupRepository(serviceManagerProvider.get()));
    }
}
