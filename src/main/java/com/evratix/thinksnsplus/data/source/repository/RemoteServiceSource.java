/*
 * Inherits every call from AuthRepository and adds only a constructor and a static create. That
 * create builds no RemoteServiceSource; it forwards the ServiceManager provider to
 * AuthRepository_Factory.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link AuthRepository} under the second name some component files use; its create gives
 * the AuthRepository provider.
 */
public class RemoteServiceSource extends AuthRepository {
    public RemoteServiceSource(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public static Factory<AuthRepository> create(Provider<ServiceManager> serviceManagerProvider) {
        return AuthRepository_Factory.create(serviceManagerProvider);
    }
}
