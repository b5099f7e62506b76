package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints for posts (feeds): the list of a kind and publishing.
 */
public interface DynamicClient {

    /**
     * 动态列表
     *
     * @param type new 最新
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBeanV2>> getDynamicList(@Query("type") String type, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 发布动态，feed_content 为正文
     */
    @POST("api/v2/feeds")
    Observable<BaseJsonV2<Object>> sendDynamic(@Body Map<String, Object> body);
}
