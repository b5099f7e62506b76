package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.IntegrationRuleBean;
import com.evratix.thinksnsplus.data.beans.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.qa.QATopicBean;

import java.util.List;

import retrofit2.http.GET;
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
}
