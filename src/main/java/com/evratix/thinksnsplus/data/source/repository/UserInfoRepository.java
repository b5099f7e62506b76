package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.FriendReviewBean;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.home.HomeFriendMaybeBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Users: the signed-in user, users by id, team and relationship lists, follow, nearby users and
 * certification.
 */
public class UserInfoRepository extends BaseRepository {
    private final UserInfoClient mUserInfoClient;

    public UserInfoRepository(ServiceManager serviceManager) {
        super(serviceManager);
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * @param type all, direct or recomm
     */
    public Observable<List<UserInfoBean>> getMyTeamMemberList(String type) {
        return onMain(mUserInfoClient.getMyTeamMemberList(type, null, null));
    }

    /**
     * @param type   recomm, school, villager or job
     * @param offset rows already shown
     */
    public Observable<List<UserInfoBean>> getMyRelationShipUserList(String type, String keyword, int offset) {
        return onMain(mUserInfoClient.getMyRelationShipUserList(type, keyword, offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    /**
     * Follows the user, or unfollows when already followed. The bean's flag changes at once so
     * the row can be redrawn; the request runs in the background.
     */
    public void handleFollow(UserInfoBean userInfoBean) {
        boolean followed = userInfoBean.isFollower();
        userInfoBean.setFollower(!followed);
        (followed ? mUserInfoClient.cancelFollowUser(userInfoBean.getUser_id())
                : mUserInfoClient.followUser(userInfoBean.getUser_id()))
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, e -> {
                });
    }

    /**
     * Saves the signed-in user's fields given, by their names on the server.
     */
    public Observable<Object> updateUserInfo(Map<String, Object> fields) {
        return onMain(mUserInfoClient.updateUserInfo(fields));
    }

    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        return onMain(mUserInfoClient.getCurrentLoginUserInfo());
    }

    /**
     * The tags a user may choose.
     */
    public Observable<List<UserTagBean>> getAllTags() {
        return onMain(mServiceManager.getCommonClient().getAllTags());
    }

    /**
     * The industries a user may choose.
     */
    public Observable<List<String>> getIndustries() {
        return onMain(mServiceManager.getCommonClient().getIndustries());
    }

    /**
     * @param ids user ids, comma separated
     */
    public Observable<List<UserInfoBean>> getUserInfoByIds(String ids) {
        return onMain(mUserInfoClient.getBatchSpecifiedUserInfo(ids, null));
    }

    public Observable<List<UserInfoBean>> getUserInfo(List<Long> ids) {
        return getUserInfoByIds(TextUtils.join(",", ids));
    }

    public Observable<List<UserInfoBean>> getAllUserInfoListInGroup(String groupId) {
        return onMain(mServiceManager.getChatInfoClient().getGroupMembers(groupId));
    }

    public Observable<List<NearbyBean>> getNearbyData(double longitude, double latitude, int radius, int limit, Integer page) {
        return onMain(mUserInfoClient.getNearbyData(longitude, latitude, radius, limit, page));
    }

    public Observable<List<HomeFriendMaybeBean>> getHomeFriendMaybeList(Integer page) {
        return onMain(mUserInfoClient.getHomeFriendMaybeList(page));
    }

    public Observable<List<UserCertificationInfo>> getAllCertificationInfoByUserId(long userId) {
        return onMain(mUserInfoClient.getAllCertificationInfoByUserId(userId));
    }

    public Observable<BaseJsonV2<Object>> sendCertification(SendCertificationBean bean) {
        return onMain(mUserInfoClient.sendCertification(bean));
    }

    /** The friend requests the current user received. */
    public Observable<List<FriendReviewBean>> getFriendApplications() {
        return onMain(mServiceManager.getFollowFansClient().getFriendApplications());
    }

    /** Accepts or refuses the friend request of the user. */
    public Observable<String> reviewFriendApplication(long userId, boolean agree) {
        return onMain(agree ? mServiceManager.getFollowFansClient().agreeFriendApplication(userId)
                : mServiceManager.getFollowFansClient().refuseFriendApplication(userId));
    }
}
