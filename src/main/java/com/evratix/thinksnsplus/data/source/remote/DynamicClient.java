/*
 * Declares the Retrofit calls for posts, each returning an RxJava Observable that performs the
 * request when subscribed. List calls page by offset and limit, and getUserDynamicList fixes
 * type=users in its path while adding the user id as a query. Writes with content send a Map as
 * the request body, and most writes answer with a BaseJsonV2 wrapper. Post ids are boxed Longs
 * placed in the path.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints for posts (feeds): the list of a kind, publishing, a post's detail and what
 * is done to it.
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
     * 某用户的动态
     */
    @GET("api/v2/feeds?type=users")
    Observable<List<DynamicDetailBeanV2>> getUserDynamicList(@Query("user") long user, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 发布动态，feed_content 为正文
     */
    @POST("api/v2/feeds")
    Observable<BaseJsonV2<Object>> sendDynamic(@Body Map<String, Object> body);

    /**
     * Fetches one post by id; a null feedId makes Retrofit reject the call, since a path parameter
     * cannot be null.
     */
    @GET("api/v2/feeds/{feed_id}")
    Observable<DynamicDetailBeanV2> getDynamicDetail(@Path("feed_id") Long feedId);

    /**
     * Deletes the post through the same path as the detail call, using DELETE instead of GET.
     */
    @DELETE("api/v2/feeds/{feed_id}")
    Observable<BaseJsonV2<Object>> deleteDynamic(@Path("feed_id") Long feedId);

    /**
     * Likes the post; cancelLikeDynamic undoes it through a separate unlike sub-path rather than
     * DELETE on this one.
     */
    @POST("api/v2/feeds/{feed_id}/like")
    Observable<BaseJsonV2<Object>> likeDynamic(@Path("feed_id") Long feedId);

    /**
     * DELETE goes to unlike, not to like, so the two calls use different paths.
     */
    @DELETE("api/v2/feeds/{feed_id}/unlike")
    Observable<BaseJsonV2<Object>> cancelLikeDynamic(@Path("feed_id") Long feedId);

    /**
     * Adds the post to collections; cancelCollectDynamic reverses it through the uncollect
     * sub-path.
     */
    @POST("api/v2/feeds/{feed_id}/collections")
    Observable<BaseJsonV2<Object>> collectDynamic(@Path("feed_id") Long feedId);

    /**
     * Reverses collectDynamic; the path is uncollect, not collections.
     */
    @DELETE("api/v2/feeds/{feed_id}/uncollect")
    Observable<BaseJsonV2<Object>> cancelCollectDynamic(@Path("feed_id") Long feedId);

    /**
     * Loads the comments of one post in a single request, since neither offset nor limit is sent.
     */
    @GET("api/v2/feeds/{feed_id}/comments")
    Observable<List<DynamicCommentBean>> getDynamicCommentList(@Path("feed_id") Long feedId);

    /** body 为评论内容 */
    @POST("api/v2/feeds/{feed_id}/comments")
    Observable<BaseJsonV2<Object>> sendDynamicComment(@Path("feed_id") Long feedId, @Body Map<String, Object> body);

    /**
     * Likes one comment, named by both the post id and the comment id in the path.
     */
    @POST("api/v2/feeds/{feed_id}/comments/{comment_id}/like")
    Observable<BaseJsonV2<Object>> likeComment(@Path("feed_id") Long feedId, @Path("comment_id") Long commentId);

    /**
     * Undoes likeComment with DELETE on the unlike sub-path, in the same way cancelLikeDynamic
     * undoes a post like.
     */
    @DELETE("api/v2/feeds/{feed_id}/comments/{comment_id}/unlike")
    Observable<BaseJsonV2<Object>> cancelLikeComment(@Path("feed_id") Long feedId, @Path("comment_id") Long commentId);

    /** reason 为举报理由 */
    @POST("api/v2/feeds/{feed_id}/reports")
    Observable<BaseJsonV2<Object>> reportDynamic(@Path("feed_id") Long feedId, @Body Map<String, Object> body);

    /** day 为置顶天数，amount 为金额 */
    @POST("api/v2/feeds/{feed_id}/currency-pinneds")
    Observable<BaseJsonV2<Object>> stickTopDynamic(@Path("feed_id") Long feedId, @Body Map<String, Object> body);

    /** 付费节点购买 */
    @POST("api/v2/currency/purchases/{node}")
    Observable<BaseJsonV2<Object>> payNote(@Path("node") int node);
}
