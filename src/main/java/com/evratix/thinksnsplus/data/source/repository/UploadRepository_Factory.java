/*
 * Wraps the UploadRepository constructor in a Dagger Factory through RepositoryFactories, handing
 * the given members injector along with it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link UploadRepository}, kept in the generated style: a new one on each get().
 */
public class UploadRepository_Factory {
    public static Factory<UploadRepository> create(MembersInjector<UploadRepository> membersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
        // Both providers are read inside the lambda, so the ServiceManager and the Application are
        // asked for again each time a repository is built.
        return RepositoryFactories.factory(membersInjector, () -> new UploadRepository(serviceManagerProvider.get(), applicationProvider.get()));
    }
}
