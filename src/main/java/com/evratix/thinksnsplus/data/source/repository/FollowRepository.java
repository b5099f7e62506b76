/*
 * Reuses UserInfoRepository unchanged and passes the ServiceManager straight to it, so every call
 * it offers comes from that class.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

/**
 * The follow part of {@link UserInfoRepository}, under the name the dynamic list injects.
 */
public class FollowRepository extends UserInfoRepository {
    public FollowRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
