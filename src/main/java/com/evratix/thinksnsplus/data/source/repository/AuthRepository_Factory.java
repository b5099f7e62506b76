/*
 * Builds Dagger factories for AuthRepository through three create overloads, all of which end in
 * the two-argument one. That overload passes the members injector and a supplier to
 * RepositoryFactories.factory. The supplier reads the ServiceManager provider each time it runs.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory of {@link AuthRepository}, kept in the generated style: a new one on each get().
 */
public class AuthRepository_Factory {
    public static Factory<AuthRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        // With no injector given, Dagger's no-op MembersInjector is used, since AuthRepository has
        // no fields to inject.
        return create(MembersInjectors.noOp(), serviceManagerProvider);
    }

    public static Factory<AuthRepository> create(MembersInjector<AuthRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        return RepositoryFactories.factory(membersInjector, () -> new AuthRepository(serviceManagerProvider.get()));
    }

    /**
     * The Application provider is accepted for component files that pass it and is never read.
     */
    public static Factory<AuthRepository> create(MembersInjector<AuthRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<Application> unread) {
        return create(membersInjector, serviceManagerProvider);
    }
}
