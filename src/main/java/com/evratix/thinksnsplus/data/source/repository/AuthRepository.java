/*
 * Only hands the ServiceManager to BaseRepository, which leaves it the shared clients and the
 * onMain helper.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

/**
 * Injected where the Dagger components name it; it has no methods of its own.
 */
public class AuthRepository extends BaseRepository {
    public AuthRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
