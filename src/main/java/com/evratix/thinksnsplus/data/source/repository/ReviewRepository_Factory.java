/*
 * Gives RepositoryFactories a FriendPresenterSource constructor lambda and the injector, so every
 * request builds the instance before member injection runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link FriendPresenterSource}, kept in the generated style: a new one on each get().
 */
public class ReviewRepository_Factory {
    public static Factory<FriendPresenterSource> create(MembersInjector<FriendPresenterSource> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // FriendPresenterSource needs only the ServiceManager, which is read per instance.
        return RepositoryFactories.factory(membersInjector, () -> new FriendPresenterSource(serviceManagerProvider.get()));
    }
}
