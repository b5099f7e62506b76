package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Posts: the list of a kind and publishing.
 */
public class BaseDynamicRepository extends BaseRepository {
    public BaseDynamicRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public Observable<List<DynamicDetailBeanV2>> getDynamicList(String type, int offset) {
        return onMain(mServiceManager.getDynamicClient().getDynamicList(type, offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    public Observable<BaseJsonV2<Object>> sendDynamic(String content) {
        return onMain(mServiceManager.getDynamicClient().sendDynamic(Collections.singletonMap("feed_content", content)));
    }
}
