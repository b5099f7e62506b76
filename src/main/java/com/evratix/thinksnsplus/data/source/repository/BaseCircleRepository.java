/*
 * Wraps the circle client's community calls so each runs on the io scheduler and delivers on the
 * main thread. Paging differs by call: the recommended list takes a page number, while the full
 * list takes an offset with the list screen's default page size.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.CircleInfo;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import rx.Observable;

/**
 * Communities: the recommended list, join and exit.
 */
public class BaseCircleRepository extends BaseRepository {
    public BaseCircleRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public Observable<List<CircleInfo>> getHomeRecommCommunityList(Integer page) {
        return onMain(mServiceManager.getCircleClient().getHomeRecommCommunityList(page));
    }

    /**
     * Exits a community the user has joined, else joins it.
     */
    public Observable<BaseJsonV2<Object>> dealCircleJoinOrExit(CircleInfo circleInfo, String reason) {
        CircleClient client = mServiceManager.getCircleClient();
        // A non-null joined value means the user is a member, so exit is called; null means join.
        // The reason argument is never read.
        return onMain(circleInfo.getJoined() != null ? client.exitCircle(circleInfo.getId())
                : client.joinCircle(circleInfo.getId()));
    }

    public Observable<List<CircleInfo>> getAllCircle(int offset) {
        return onMain(mServiceManager.getCircleClient().getAllCircle(offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    public Observable<CircleInfo> getCircleInfo(long circleId) {
        return onMain(mServiceManager.getCircleClient().getCircleInfo(circleId));
    }
}
