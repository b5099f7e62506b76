package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

/**
 * Injected where the kept Dagger files name it; no job calls a method of its own yet.
 */
public class PasswordRepository extends BaseRepository {
    public PasswordRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
