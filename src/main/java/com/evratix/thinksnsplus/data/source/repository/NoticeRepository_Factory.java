/*
 * Gives RepositoryFactories a NoticeRepository constructor lambda and the injector, so every
 * request builds the repository before member injection runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link NoticeRepository}, kept in the generated style: a new one on each get().
 */
public class NoticeRepository_Factory {
    public static Factory<NoticeRepository> create(MembersInjector<NoticeRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // The ServiceManager provider is read inside the lambda.
        return RepositoryFactories.factory(membersInjector, () -> new NoticeRepository(serviceManagerProvider.get()));
    }
}
