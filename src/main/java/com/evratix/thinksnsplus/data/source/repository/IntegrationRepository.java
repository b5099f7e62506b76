/*
 * Fetches the integration rule list through the ServiceManager's common client and wraps the call
 * with onMain; it keeps no state.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.IntegrationRuleBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import rx.Observable;

/**
 * Integration (points) rules.
 */
public class IntegrationRepository extends BaseRepository {
    public IntegrationRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public Observable<List<IntegrationRuleBean>> getIntegrationRules() {
        // No paging or filter arguments are sent.
        return onMain(mServiceManager.getCommonClient().getIntegrationRules());
    }
}
