/*
 * Gives RepositoryFactories a FriendRepository constructor lambda and the injector, so each
 * request builds the repository first and then runs member injection on it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link FriendRepository}, kept in the generated style: a new one on each get().
 */
public class FriendRepository_Factory {
    public static Factory<FriendRepository> create(MembersInjector<FriendRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // The ServiceManager provider is read inside the lambda.
        return RepositoryFactories.factory(membersInjector, () -> new FriendRepository(serviceManagerProvider.get()));
    }
}
