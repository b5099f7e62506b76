package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.InfoListDataBean;
import com.evratix.thinksnsplus.data.beans.InfoTypeBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints for information: recommended articles and the categories.
 */
public interface InfoMainClient {

    /**
     * 首页推荐的资讯
     */
    @GET("api/v2/news/recommend")
    Observable<List<InfoListDataBean>> getHomeRecommInfoList(@Query("page") Integer page);

    /**
     * 资讯分类，my_cates 已订阅，more_cates 其余
     */
    @GET("api/v2/news/cates")
    Observable<InfoTypeBean> getInfoTypeV2(@Query("type") String type);

    /**
     * 资讯列表
     *
     * @param cate_id 分类 id，为空时不限
     * @param keyword 标题中的关键字，为空时不限
     */
    @GET("api/v2/news")
    Observable<List<InfoListDataBean>> getInfoList(@Query("cate_id") String cate_id, @Query("keyword") String keyword,
                                                   @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 投稿：在分类下发布资讯
     */
    @POST("api/v2/news")
    Observable<BaseJsonV2<Object>> publishInfo(@Body Map<String, Object> body);
}
