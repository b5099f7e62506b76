package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.IntegrationRuleBean;
import com.evratix.thinksnsplus.data.beans.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.qa.QATopicBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints shared by several screens.
 */
public interface CommonClient {

    /**
     * 积分规则
     */
    @GET("api/v2/currency/rules")
    Observable<List<IntegrationRuleBean>> getIntegrationRules();

    /**
     * 系统配置
     */
    @GET("api/v2/bootstrappers")
    Observable<SystemConfigBean> getBootstrappersInfo();

    /**
     * 问答话题
     */
    @GET("api/v2/question-topics")
    Observable<List<QATopicBean>> getQATopics(@Query("offset") Long offset, @Query("limit") Integer limit);

    /**
     * 广告位及其广告
     */
    @GET("api/v2/advertisingspace/advertising")
    Observable<List<AllAdverListBean>> getAllAdverts();

    /**
     * 上传文件，请求体为文件内容，返回文件 id（data）
     */
    @POST("api/v2/files")
    Observable<BaseJsonV2<Integer>> uploadFile(@Body RequestBody file);

    /**
     * 可选的用户标签
     */
    @GET("api/v2/tags")
    Observable<List<UserTagBean>> getAllTags();

    /**
     * 行业列表
     */
    @GET("api/v2/industries")
    Observable<List<String>> getIndustries();
}
