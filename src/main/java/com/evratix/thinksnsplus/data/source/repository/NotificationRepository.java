/*
 * Passes its ServiceManager to BaseRepository and adds nothing, so every call it offers is the
 * base's.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

/**
 * Injected where the Dagger components name it; it has no methods of its own.
 */
public class NotificationRepository extends BaseRepository {
    public NotificationRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
