/*
 * Wraps the UserRepository constructor in a Dagger Factory through RepositoryFactories, handing
 * the given members injector along with it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link UserRepository}, kept in the generated style: a new one on each get().
 */
public class UserRepository_Factory {
    public static Factory<UserRepository> create(MembersInjector<UserRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // The ServiceManager provider is read inside the lambda, so it is asked again for every
        // repository built.
        return RepositoryFactories.factory(membersInjector, () -> new UserRepository(serviceManagerProvider.get()));
    }
}
