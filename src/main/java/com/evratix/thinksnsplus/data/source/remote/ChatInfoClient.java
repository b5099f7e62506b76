/*
 * Declares the Retrofit calls for chat groups and friends; each method returns an RxJava
 * Observable that sends its request only when subscribed and emits the converted response. Ids
 * that name the resource go in the path and every other argument is a query parameter, even on
 * POST, PUT and PATCH, so no request here carries a body. Writes answer with a String or an
 * untyped Object, reads with beans or lists of them. User ids are Strings in most calls but longs
 * in the application endpoints, and Retrofit leaves a null query argument out of the URL, so
 * passing null to updateGroup omits that field.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.ChatGroupBeanForGroupList;
import com.evratix.thinksnsplus.data.beans.FriendReviewBean;
import com.evratix.thinksnsplus.data.beans.NoticeItemBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints for chat groups and friends: members, roles, mutes, privacy, join and friend
 * requests, and notices. Comma lists carry several user ids in one parameter.
 */
public interface ChatInfoClient {

    /**
     * 创建群聊
     */
    @POST("api/v2/im/groups")
    Observable<ChatGroupBean> createGroup(@Query("groupname") String groupname, @Query("desc") String desc, @Query("members") String members);

    /**
     * 群信息
     */
    @GET("api/v2/im/groups/{group_id}")
    Observable<ChatGroupBean> getGroupInfo(@Path("group_id") String group_id);

    /**
     * 解散群
     */
    @DELETE("api/v2/im/groups/{group_id}")
    Observable<String> destroyGroup(@Path("group_id") String group_id);

    /**
     * 群公告，新的在前
     */
    @GET("api/v2/im/groups/{group_id}/notices")
    Observable<List<NoticeItemBean>> getGroupNotices(@Path("group_id") String group_id);

    /**
     * 群成员，从 offset 起至多 limit 个
     */
    @GET("api/v2/im/groups/{group_id}/members")
    Observable<List<UserInfoBean>> getGroupMembers(@Path("group_id") String group_id, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 群主和管理员
     */
    @GET("api/v2/im/groups/{group_id}/roles")
    Observable<List<UserInfoBean>> getGroupHankInfo(@Path("group_id") String group_id);

    /**
     * 设置群管理角色
     *
     * @param members 多个用户 id，用逗号隔开
     */
    @POST("api/v2/im/groups/{group_id}/roles")
    Observable<String> addGroupRole(@Path("group_id") String group_id, @Query("members") String members, @Query("role") String role);

    /**
     * Uses the same path and query parameters as addGroupRole but is sent with DELETE; members is
     * likewise one comma-separated string of user ids, for example "12,15" for two users.
     */
    @DELETE("api/v2/im/groups/{group_id}/roles")
    Observable<String> removeRole(@Path("group_id") String group_id, @Query("members") String members, @Query("role") String role);

    /**
     * Adds the listed users to the group; members takes the same comma-separated id string as
     * addGroupRole. The reply is typed Object, so callers get no bean fields from it and usually
     * only care that the call succeeded.
     */
    @POST("api/v2/im/groups/{group_id}/members")
    Observable<Object> addGroupMember(@Path("group_id") String group_id, @Query("members") String members);

    /**
     * DELETE counterpart of addGroupMember on the same members path, taking the same
     * comma-separated members string and answering with an untyped Object as well.
     */
    @DELETE("api/v2/im/groups/{group_id}/members")
    Observable<Object> removeGroupMember(@Path("group_id") String group_id, @Query("members") String members);

    /**
     * 修改群信息，newowner 转让群主
     */
    @PATCH("api/v2/im/groups/{group_id}")
    Observable<ChatGroupBean> updateGroup(@Path("group_id") String group_id, @Query("groupname") String groupname, @Query("desc") String desc, @Query("newowner") String newowner, @Query("public") Boolean isPublic);

    /**
     * 举报群
     */
    @POST("api/v2/im/groups/{group_id}/reports")
    Observable<String> reportGroup(@Path("group_id") String group_id, @Query("reason") String reason);

    /**
     * 被禁言的成员 id
     */
    @GET("api/v2/im/groups/{group_id}/mutes")
    Observable<List<String>> getGroupMutes(@Path("group_id") String group_id);

    /**
     * 禁言，time 为空表示不限时
     */
    @POST("api/v2/im/groups/{group_id}/mutes")
    Observable<String> openBannedPost(@Path("group_id") String group_id, @Query("user_id") String user_id, @Query("time") String time, @Query("user_name") String user_name);

    /**
     * Undoes openBannedPost on the same mutes path with DELETE, passing user_id and user_name but
     * no time; getGroupMutes returns the ids that are still muted after such a call.
     */
    @DELETE("api/v2/im/groups/{group_id}/mutes")
    Observable<String> removeBannedPost(@Path("group_id") String group_id, @Query("user_id") String user_id, @Query("user_name") String user_name);

    /**
     * 入群方式设置
     */
    @PATCH("api/v2/im/groups/{group_id}/privacy")
    Observable<String> setGroupPrivacy(@Path("group_id") String group_id, @Query("way") int way);

    /**
     * 申请入群
     */
    @POST("api/v2/im/groups/{group_id}/apply")
    Observable<String> verifyEnterGroup(@Path("group_id") String group_id, @Query("reason") String reason, @Query("is_verify") boolean is_verify);

    /**
     * 我的群收到的入群申请
     */
    @GET("api/v2/im/groups/applications")
    Observable<List<FriendReviewBean>> getGroupApplications();

    /**
     * 同意入群申请
     */
    @PUT("api/v2/im/groups/{group_id}/applications/{user_id}")
    Observable<String> agreeGroupApplication(@Path("group_id") String group_id, @Path("user_id") long user_id);

    /**
     * 拒绝入群申请
     */
    @DELETE("api/v2/im/groups/{group_id}/applications/{user_id}")
    Observable<String> refuseGroupApplication(@Path("group_id") String group_id, @Path("user_id") long user_id);

    /**
     * 加好友，对方需要验证时返回 504
     */
    @POST("api/v2/user/friends/{user_id}")
    Observable<String> addFriend(@Path("user_id") String user_id);

    /**
     * 我加入的群聊
     */
    @GET("api/v2/im/groups")
    Observable<List<ChatGroupBeanForGroupList>> getMyChatGroups();

    /**
     * 发送好友验证申请
     */
    @POST("api/v2/user/friends/{user_id}/apply")
    Observable<String> verifyAddFriend(@Path("user_id") String user_id, @Query("reason") String reason);

    /**
     * 删除群公告
     */
    @DELETE("api/v2/im/notices/{notice_id}")
    Observable<String> delNotice(@Path("notice_id") String notice_id);
}
