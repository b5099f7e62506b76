/*
 * Information-feed calls through the ServiceManager's info client: the recommended list, category
 * info, the paged article list and publishing. Each result is wrapped with onMain, and the
 * repository keeps no state between calls.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.InfoListDataBean;
import com.evratix.thinksnsplus.data.beans.InfoTypeBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Information: recommended articles and categories.
 */
public class RecommRepository extends BaseRepository {
    public RecommRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public Observable<List<InfoListDataBean>> getHomeRecommInfoList(Integer page) {
        return onMain(mServiceManager.getInfoMainClient().getHomeRecommInfoList(page));
    }

    public Observable<InfoTypeBean> getInfoTypeV2(String type) {
        return onMain(mServiceManager.getInfoMainClient().getInfoTypeV2(type));
    }

    public Observable<List<InfoListDataBean>> getInfoList(String cateId, String keyword, int offset) {
        // The page size is fixed at DEFAULT_PAGE_SIZE, and offset counts the items already loaded.
        return onMain(mServiceManager.getInfoMainClient().getInfoList(cateId, keyword, offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    public Observable<BaseJsonV2<Object>> publishInfo(long categoryId, String title, String content) {
        // A new map is built on each call, so requests never share a body.
        Map<String, Object> body = new HashMap<>();
        // The body carries three keys, cate_id, title and content, with categoryId boxed as a
        // Long.
        body.put("cate_id", categoryId);
        body.put("title", title);
        body.put("content", content);
        return onMain(mServiceManager.getInfoMainClient().publishInfo(body));
    }
}
