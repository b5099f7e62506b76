package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.NotificationBean;
import com.evratix.thinksnsplus.data.beans.UnreadCountBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit endpoints for the signed-in user's notifications.
 */
public interface MessageClient {

    /**
     * 未读的赞、评论、@ 数和最新的系统通知
     */
    @GET("api/v2/user/unread-count")
    Observable<UnreadCountBean> getUnreadCount();

    /**
     * 一类通知，新的在前；取过的记为已读
     *
     * @param type like, comment, at 或 system
     */
    @GET("api/v2/user/notifications")
    Observable<List<NotificationBean>> getNotifications(@Query("type") String type);
}
