/*
 * Wraps the user calls of UserInfoClient, the common client, ChatInfoClient and FollowFansClient,
 * and almost all of them pass straight through onMain. The user client is taken from the
 * ServiceManager once, in the constructor; the others are fetched on each call. Two methods do
 * more. handleFollow flips the bean's flag, subscribes on its own and returns nothing.
 * getAllUserInfoListInGroup reads the group's member count, pages through its members in order and
 * posts progress on the EventBus.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.FriendReviewBean;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserCountBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.home.HomeFriendMaybeBean;
import com.evratix.thinksnsplus.data.source.remote.ChatInfoClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Users: the signed-in user and his counts, users by id, team, relationship, follow and fans
 * lists, follow, nearby users and certification.
 */
public class UserInfoRepository extends BaseRepository {
    /**
     * The EventBus tag for the progress posts of getAllUserInfoListInGroup. Each post carries an
     * int[] of the members loaded so far and the group's total.
     */
    public static final String EVENT_GROUP_MEMBER_CACHE_NUM = "event_notify_large_user_id_cache_num";
    /**
     * The number of members asked for per request when a whole group loads. It is also the step
     * between page offsets.
     */
    private static final int GROUP_MEMBER_PAGE = 50;

    /**
     * Taken once at construction, so this repository keeps the client the ServiceManager returned
     * then.
     */
    private final UserInfoClient mUserInfoClient;

    public UserInfoRepository(ServiceManager serviceManager) {
        super(serviceManager);
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * @param type all, direct or recomm
     */
    public Observable<List<UserInfoBean>> getMyTeamMemberList(String type) {
        // The two trailing arguments are always passed as null.
        return onMain(mUserInfoClient.getMyTeamMemberList(type, null, null));
    }

    /**
     * @param type   recomm, school, villager or job
     * @param offset rows already shown
     */
    public Observable<List<UserInfoBean>> getMyRelationShipUserList(String type, String keyword, int offset) {
        // The page size is fixed at TSListFragment.DEFAULT_PAGE_SIZE, and the keyword goes to the
        // client as given.
        return onMain(mUserInfoClient.getMyRelationShipUserList(type, keyword, offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    /**
     * Follows the user, or unfollows when already followed. The bean's flag changes at once so
     * the row can be redrawn; the request runs in the background.
     */
    public void handleFollow(UserInfoBean userInfoBean) {
        // The old value decides the request: true sends cancelFollowUser and false sends
        // followUser.
        boolean followed = userInfoBean.isFollower();
        // The flag is flipped before the request is built. The request is subscribed here on
        // Schedulers.io with empty handlers, so no result or error reaches the caller.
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
        // Nothing is checked here; the map goes to the client unchanged.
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
        // The second argument is always passed as null.
        return onMain(mUserInfoClient.getBatchSpecifiedUserInfo(ids, null));
    }

    public Observable<List<UserInfoBean>> getUserInfo(List<Long> ids) {
        // Joins the ids with commas, so [3, 7, 12] becomes "3,7,12".
        return getUserInfoByIds(TextUtils.join(",", ids));
    }

    /**
     * The group's members, asked a page at a time; after each page (loaded, total) goes to
     * "event_notify_large_user_id_cache_num".
     */
    public Observable<List<UserInfoBean>> getAllUserInfoListInGroup(String groupId) {
        ChatInfoClient client = mServiceManager.getChatInfoClient();
        // The group is fetched first because its member count sets how many pages to request.
        return onMain(client.getGroupInfo(groupId).flatMap(group -> {
            // Collects the rows of every page. The method returns this list rather than toList's
            // list of pages.
            List<UserInfoBean> members = new ArrayList<>();
            // Rounds the page count up: 120 members at 50 per page gives (120 + 49) / 50 = 3
            // pages, at offsets 0, 50 and 100. A count of 0 gives no pages and an empty list.
            // concatMap asks for one page at a time, in order.
            return Observable.range(0, (group.getMembers_count() + GROUP_MEMBER_PAGE - 1) / GROUP_MEMBER_PAGE)
                    .concatMap(page -> client.getGroupMembers(groupId, page * GROUP_MEMBER_PAGE, GROUP_MEMBER_PAGE))
                    .doOnNext(users -> {
                        // Pages arrive in order because concatMap waits for each page before it
                        // requests the next.
                        members.addAll(users);
                        // Posted after every page. For 120 members the posts are [50, 120], then
                        // [100, 120], then [120, 120]. If the server returns fewer rows than
                        // asked, the first number ends below the total.
                        EventBus.getDefault().post(new int[]{members.size(), group.getMembers_count()}, EVENT_GROUP_MEMBER_CACHE_NUM);
                    })
                    .toList()
                    .map(pages -> members);
        }));
    }

    public Observable<List<NearbyBean>> getNearbyData(double longitude, double latitude, int radius, int limit, Integer page) {
        // All arguments go to the client unchanged.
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
        // agree picks the request: true accepts and false refuses. Both answer a String.
        return onMain(agree ? mServiceManager.getFollowFansClient().agreeFriendApplication(userId)
                : mServiceManager.getFollowFansClient().refuseFriendApplication(userId));
    }

    /** The current user's new followers, waiting friend requests and collected posts. */
    public Observable<UserCountBean> getUserCounts() {
        return onMain(mUserInfoClient.getUserCounts());
    }

    /** A page of the user's followers (fans true) or of the users he follows, from offset. */
    public Observable<List<UserInfoBean>> getFollowFansList(long userId, boolean fans, long offset) {
        FollowFansClient client = mServiceManager.getFollowFansClient();
        // Both lists are paged from the given offset with TSListFragment's default page size.
        return onMain(fans ? client.getUserFansList(userId, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                : client.getUserFollowsList(userId, offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }
}
