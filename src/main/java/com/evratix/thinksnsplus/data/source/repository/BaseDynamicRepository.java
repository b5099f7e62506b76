/*
 * Turns post actions into dynamic client requests, each wrapped by onMain so it runs on io and
 * delivers on the main thread. List calls page by offset with the list screen's default page size.
 * The like, collect and comment-like toggles change the passed bean before the request is even
 * subscribed, so the screen shows the new state at once. A failed request leaves the bean in that
 * new state.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Posts: the list of a kind, publishing, and a post's detail, comments and what is done to it.
 */
public class BaseDynamicRepository extends BaseRepository {
    public BaseDynamicRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public Observable<List<DynamicDetailBeanV2>> getDynamicList(String type, int offset) {
        return onMain(mServiceManager.getDynamicClient().getDynamicList(type, offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    public Observable<List<DynamicDetailBeanV2>> getUserDynamicList(long user, int offset) {
        return onMain(mServiceManager.getDynamicClient().getUserDynamicList(user, offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    /**
     * Publishes a post of the text, the uploaded images' file ids, and the uploaded video's (null
     * for none).
     */
    public Observable<BaseJsonV2<Object>> sendDynamic(String content, List<Integer> images, Integer video) {
        // Builds the request body: feed_content is always set, images only when at least one id is
        // given, and video only when it is non-null. For example, content "hi", images [7, 9] and
        // video null give {feed_content: "hi", images: [{file: 7}, {file: 9}]}. The images list
        // must be non-null, because the loop iterates it; an empty list sends no images key.
        Map<String, Object> body = new HashMap<>();
        body.put("feed_content", content);
        List<Map<String, Integer>> files = new ArrayList<>();
        for (Integer image : images) {
            files.add(Collections.singletonMap("file", image));
        }
        if (!files.isEmpty()) {
            body.put("images", files);
        }
        if (video != null) {
            body.put("video", Collections.singletonMap("video_id", video));
        }
        return onMain(mServiceManager.getDynamicClient().sendDynamic(body));
    }

    public Observable<DynamicDetailBeanV2> getDynamicDetail(Long feedId) {
        return onMain(mServiceManager.getDynamicClient().getDynamicDetail(feedId));
    }

    public Observable<BaseJsonV2<Object>> deleteDynamic(Long feedId) {
        return onMain(mServiceManager.getDynamicClient().deleteDynamic(feedId));
    }

    /**
     * Turns the signed-in user's like of the post over, in the bean at once and on the server.
     */
    public Observable<BaseJsonV2<Object>> handleLike(DynamicDetailBeanV2 dynamic) {
        DynamicClient client = mServiceManager.getDynamicClient();
        // The old flag is read before the flip and chooses both the count change and the endpoint.
        // With liked true, the count drops by one and the cancel call is made, so a count of 5
        // becomes 4.
        boolean liked = dynamic.isHas_like();
        dynamic.setHas_like(!liked);
        dynamic.setLike_count(dynamic.getLike_count() + (liked ? -1 : 1));
        return onMain(liked ? client.cancelLikeDynamic(dynamic.getId()) : client.likeDynamic(dynamic.getId()));
    }

    /**
     * Turns the signed-in user's collection of the post over, in the bean at once and on the server.
     */
    public Observable<BaseJsonV2<Object>> handleCollect(DynamicDetailBeanV2 dynamic) {
        DynamicClient client = mServiceManager.getDynamicClient();
        boolean collected = dynamic.isHas_collect();
        // Unlike likes, no count is kept on the bean here: only the flag flips, and the old value
        // picks the cancel call or the collect call.
        dynamic.setHas_collect(!collected);
        return onMain(collected ? client.cancelCollectDynamic(dynamic.getId()) : client.collectDynamic(dynamic.getId()));
    }

    /**
     * Turns the signed-in user's like of a comment of the post over, in the bean at once and on
     * the server.
     */
    public Observable<BaseJsonV2<Object>> handleCommentLike(Long feedId, DynamicCommentBean comment) {
        DynamicClient client = mServiceManager.getDynamicClient();
        // Same order as handleLike. A comment with has_like false and 0 likes becomes true with 1
        // like, and the like endpoint is called with the post id and the comment id.
        boolean liked = comment.isHas_like();
        comment.setHas_like(!liked);
        comment.setLike_count(comment.getLike_count() + (liked ? -1 : 1));
        return onMain(liked ? client.cancelLikeComment(feedId, comment.getId()) : client.likeComment(feedId, comment.getId()));
    }

    public Observable<List<DynamicCommentBean>> getDynamicCommentList(Long feedId) {
        return onMain(mServiceManager.getDynamicClient().getDynamicCommentList(feedId));
    }

    public Observable<BaseJsonV2<Object>> sendDynamicComment(Long feedId, String content) {
        return onMain(mServiceManager.getDynamicClient().sendDynamicComment(feedId, Collections.singletonMap("body", content)));
    }

    public Observable<BaseJsonV2<Object>> reportDynamic(String feedId, String reason) {
        // The feedId arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException when this method is called, before any request exists.
        return onMain(mServiceManager.getDynamicClient().reportDynamic(Long.valueOf(feedId), Collections.singletonMap("reason", reason)));
    }

    public Observable<BaseJsonV2<Object>> stickTop(Long feedId, int day, long amount) {
        // The day and amount values go into the body unchanged; neither is checked here.
        Map<String, Object> body = new HashMap<>();
        body.put("day", day);
        body.put("amount", amount);
        return onMain(mServiceManager.getDynamicClient().stickTopDynamic(feedId, body));
    }

    public Observable<BaseJsonV2<Object>> payNote(int node) {
        return onMain(mServiceManager.getDynamicClient().payNote(node));
    }
}
