/*
 * Builds MessageRepository's Dagger factory. Two create overloads let component files with or
 * without an Application provider call it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link MessageRepository}, kept in the generated style: a new one on each get().
 */
public class MessageRepository_Factory {
    public static Factory<MessageRepository> create(MembersInjector<MessageRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider) {
        // Each get() builds a repository from the current ServiceManager and then runs the
        // injector on it.
        return RepositoryFactories.factory(membersInjector, () -> new MessageRepository(serviceManagerProvider.get()));
    }

    /**
     * The Application provider is ignored; this overload only delegates to the two-argument
     * create.
     */
    public static Factory<MessageRepository> create(MembersInjector<MessageRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<Application> unread) {
        return create(membersInjector, serviceManagerProvider);
    }
}
