/*
 * Every factory in the package goes through this one generic method, so a change here alters how
 * all repositories are built. The returned Factory is a lambda whose get() calls the constructor
 * provider and passes the result to MembersInjectors.injectMembers, which returns that same
 * instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Shared body of the hand-kept Dagger factories of this package: a new repository on each get(),
 * then its members injector.
 */
final class RepositoryFactories {
    private RepositoryFactories() {
    }

    /**
     * Nothing is cached; for example, two get() calls yield two distinct instances.
     */
    static <T> Factory<T> factory(MembersInjector<T> injector, Provider<T> constructor) {
        return () -> MembersInjectors.injectMembers(injector, constructor.get());
    }
}
