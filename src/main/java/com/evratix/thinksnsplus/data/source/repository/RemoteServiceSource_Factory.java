/*
 * Builds a factory that makes a RemoteServiceSource on each get(). It takes no injector parameter,
 * so it always uses Dagger's no-op members injector.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory of {@link RemoteServiceSource}, kept in the generated style: a new one on each get().
 */
public class RemoteServiceSource_Factory {
    public static Factory<RemoteServiceSource> create(Provider<ServiceManager> serviceManagerProvider) {
        // The ServiceManager provider is read per instance.
        return RepositoryFactories.factory(MembersInjectors.noOp(), () -> new RemoteServiceSource(serviceManagerProvider.get()));
    }
}
