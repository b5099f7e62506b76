package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserCountBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.home.HomeFriendMaybeBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints for users: the signed-in user, users by id, team, relationship lists, follow,
 * nearby users and certification. The follow flags in each returned user are as the caller sees
 * them.
 */
public interface UserInfoClient {

    /**
     * 获取当前登录用户信息
     */
    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    /**
     * 批量获取用户信息
     *
     * @param ids 多个用户 id，用逗号隔开
     */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> getBatchSpecifiedUserInfo(@Query("id") String ids, @Query("limit") Integer limit);

    /**
     * 我的团队成员
     *
     * @param type all 全部，direct 直属，recomm 推荐
     */
    @GET("api/v2/user/team")
    Observable<List<UserInfoBean>> getMyTeamMemberList(@Query("type") String type, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 人脉列表
     *
     * @param type recomm 推荐，school 校友，villager 老乡，job 同行
     */
    @GET("api/v2/user/relationship")
    Observable<List<UserInfoBean>> getMyRelationShipUserList(@Query("type") String type, @Query("keyword") String keyword, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 关注用户
     */
    @PUT("api/v2/user/followings/{user_id}")
    Observable<Object> followUser(@Path("user_id") long user_id);

    /**
     * 取消关注用户
     */
    @DELETE("api/v2/user/followings/{user_id}")
    Observable<Object> cancelFollowUser(@Path("user_id") long user_id);

    /**
     * 附近的人
     *
     * @param radius 半径，米
     */
    @GET("api/v2/around-amap")
    Observable<List<NearbyBean>> getNearbyData(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("radius") int radius, @Query("limit") int limit, @Query("page") Integer page);

    /**
     * 可能感兴趣的人
     */
    @GET("api/v2/user/find-maybe")
    Observable<List<HomeFriendMaybeBean>> getHomeFriendMaybeList(@Query("page") Integer page);

    /**
     * 指定用户的全部认证信息
     */
    @GET("api/v2/users/{user_id}/certifications")
    Observable<List<UserCertificationInfo>> getAllCertificationInfoByUserId(@Path("user_id") long user_id);

    /**
     * 申请认证
     */
    @POST("api/v2/user/certification")
    Observable<BaseJsonV2<Object>> sendCertification(@Body SendCertificationBean bean);

    /**
     * 加好友方式设置
     *
     * @param friends_set 0 直接添加，1 需要验证，2 拒绝添加
     */
    @PATCH("api/v2/user/friends-set")
    Observable<String> settingAddFriends(@Query("friends_set") int friends_set);

    /**
     * 更新当前登录用户的资料，只改传入的字段
     */
    @PATCH("api/v2/user")
    Observable<Object> updateUserInfo(@Body Map<String, Object> fields);

    /**
     * 设置初始密码
     */
    @PUT("api/v2/user/password")
    Observable<Object> setInitPassword(@Query("password") String password, @Query("password_confirmation") String confirmation);

    /**
     * 签到，每天一次；返回获得积分的消息和新的积分
     */
    @PUT("api/v2/user/checkin")
    Observable<BaseJsonV2<IntegrationBean>> checkIn();

    /**
     * 当前用户未看的新粉丝数、待处理的好友申请数和收藏数
     */
    @GET("api/v2/user/counts")
    Observable<UserCountBean> getUserCounts();
}
