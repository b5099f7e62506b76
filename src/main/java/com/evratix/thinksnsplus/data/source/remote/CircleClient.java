/*
 * Declares Retrofit calls for communities, each returning an RxJava Observable that sends its
 * request when subscribed. The recommended list pages by a page number while the full list pages
 * by offset and limit, and a circle id is always a long placed in the path.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.CircleInfo;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints for communities: the recommended list, join and exit.
 */
public interface CircleClient {

    /**
     * 首页推荐的圈子
     */
    @GET("api/v2/groups/recommend")
    Observable<List<CircleInfo>> getHomeRecommCommunityList(@Query("page") Integer page);

    /**
     * 加入圈子，付费或私密圈子需要审核
     */
    @PUT("api/v2/groups/{circle_id}")
    Observable<BaseJsonV2<Object>> joinCircle(@Path("circle_id") long circle_id);

    /**
     * Leaves a circle with DELETE on the exit sub-path, the counterpart of joinCircle's PUT on the
     * bare circle path; the reply comes wrapped in BaseJsonV2 as well.
     */
    @DELETE("api/v2/groups/{circle_id}/exit")
    Observable<BaseJsonV2<Object>> exitCircle(@Path("circle_id") long circle_id);

    /**
     * 全部圈子
     */
    @GET("api/v2/groups")
    Observable<List<CircleInfo>> getAllCircle(@Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 圈子详情
     */
    @GET("api/v2/groups/{circle_id}")
    Observable<CircleInfo> getCircleInfo(@Path("circle_id") long circle_id);
}
