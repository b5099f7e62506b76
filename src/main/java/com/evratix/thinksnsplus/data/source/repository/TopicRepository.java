/*
 * Only passes the ServiceManager to BaseRepository; anything callers use comes from that base
 * class.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

/**
 * Injected where the Dagger components name it; it has no methods of its own.
 */
public class TopicRepository extends BaseRepository {
    public TopicRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
