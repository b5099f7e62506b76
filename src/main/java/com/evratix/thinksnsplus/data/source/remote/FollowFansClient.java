/*
 * Declares the remote HTTP calls for following and follower lists, mutual-follow friends, friend
 * groups, starring, friend deletion and incoming friend requests, all under api/v2. Retrofit turns
 * each annotated method into a request, and the RxJava Observable return type needs an RxJava call
 * adapter on the Retrofit instance that builds it. The three list calls that take offset and limit
 * page by offset, with limit as the page size. Most write calls expect a String body, while adding
 * a group yields a BaseJson carrying a Long, which the group rename, move and delete calls take
 * back as group_id.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJson;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;
import com.evratix.thinksnsplus.data.beans.FriendReviewBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FollowFansClient {

    /**
     * 指定用户id 获取其关注的人列表
     *
     * @param user_id id
     */
    @GET("api/v2/users/{user_id}/followings")
    Observable<List<UserInfoBean>> getUserFollowsList(@Path("user_id") long user_id, @Query("offset") long offset, @Query("limit") Integer limit);

    /**
     * 指定用户id 获取其粉丝用户列表
     *
     * @param user_id id
     */
    @GET("api/v2/users/{user_id}/followers")
    Observable<List<UserInfoBean>> getUserFansList(@Path("user_id") long user_id, @Query("offset") long offset, @Query("limit") Integer limit);

    /**
     * 获取用户好友列表或分组信息（client IM 的互信关注列表）
     *
     */
    @GET("api/v2/user/friends/idListInfo")
    Observable<List<FriendInfoBean>> getAllFriendInfoList();

    /**
     * 获取分组列表
     *
     */
    @GET("api/v2/user/friends/group")
    Observable<List<FriendGroupInfoBean>> getFriendGroupList();

    /**
     * 获取用户好友列表（互相关注列表）
     *
     * @param offset  offset
     * @param limit   每页条数
     * @param keyword 用户名模糊查询关键词
     */
    @GET("api/v2/user/follow-mutual")
    Observable<List<UserInfoBean>> getUserFriendsList(@Query("offset") long offset, @Query("limit") Integer limit, @Query("keyword") String keyword);

    /**
     * 更改好友所在组
     *
     * @param old_group_id    旧的组id
     * @param group_id        新的组id
     * @param user_friend_ids 多个好友ID 用逗号隔开
     */
    @POST("api/v2/user/friends/changeGroup")
    Observable<String> updateFriendToAnotherGroup(@Query("old_group_id") Long old_group_id, @Query("group_id") Long group_id, @Query("user_friend_ids") String user_friend_ids);

    /**
     * 添加分组
     *
     * @param group_name 分组名称
     */
    @POST("api/v2/user/friends/addGroup")
    Observable<BaseJson<Long>> addFriendGroup(@Query("group_name") String group_name);

    /**
     * 更新分组名称
     *
     * @param group_name 分组名称
     * @param group_id   分组 id
     */
    @POST("api/v2/user/friends/updateGroupName")
    Observable<String> updateFriendGroupName(@Query("group_id") Long group_id, @Query("group_name") String group_name);

    /**
     * 删除分组
     *
     * @param group_id 分组 id
     */
    @DELETE("api/v2/user/friends/group")
    Observable<String> deleteFriendGroup(@Query("group_id") Long group_id);

    /**
     * 标为星标或取消星标
     *
     * @param is_star 1 标为星标，0 取消
     */
    @POST("api/v2/user/friends/star")
    Observable<String> starFriend(@Query("user_friend_id") long user_friend_id, @Query("is_star") int is_star);

    /**
     * 删除好友
     */
    @DELETE("api/v2/user/friends/{user_id}")
    Observable<String> deleteFriend(@Path("user_id") long user_id);

    /**
     * 收到的好友申请
     */
    @GET("api/v2/user/friends/applications")
    Observable<List<FriendReviewBean>> getFriendApplications();

    /**
     * 同意好友申请
     */
    @PUT("api/v2/user/friends/applications/{user_id}")
    Observable<String> agreeFriendApplication(@Path("user_id") long user_id);

    /**
     * 拒绝好友申请
     */
    @DELETE("api/v2/user/friends/applications/{user_id}")
    Observable<String> refuseFriendApplication(@Path("user_id") long user_id);
}
