package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

/**
 * Injected where the kept Dagger files name it; no job calls a method of its own yet.
 */
public class DataRepository extends BaseRepository {
    public DataRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
