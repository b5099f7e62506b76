package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.StubServer.Failure;

import static server.HomeRoutes.messages;
import static server.StubServer.text;

/**
 * Routes of the stub server for posts: the newest first or the caller's collected ones, publishing,
 * a post's detail, deleting, likes, collections, comments, reports, pinning and paying for a paid
 * post. Posts are the seed's "feeds"; each is sent with its author and the caller's like, collect
 * and paid states. A post has text, up to nine images ({file}) or a video ({video_id}) of stored
 * files (UploadRoutes).
 */
final class FeedRoutes {
    private FeedRoutes() {
    }

    static void register(StubServer s) {
        List<JsonObject> feeds = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("feeds")) {
            feeds.add(e.getAsJsonObject());
        }
        // "user>feed" pairs, and comments {id, feed_id, user_id, comment_content}
        Set<String> likes = new HashSet<>();
        Set<String> collects = s.collects;
        Set<String> paid = new HashSet<>();
        Set<String> commentLikes = new HashSet<>();
        List<JsonObject> comments = new ArrayList<>();
        JsonArray reports = new JsonArray();
        // a user's posts and collections, counted on his page
        s.userCounts.add((id, extra) -> {
            int posts = 0;
            for (JsonObject feed : feeds) {
                posts += feed.get("user_id").getAsLong() == id ? 1 : 0;
            }
            int collected = 0;
            for (String collect : collects) {
                collected += collect.startsWith(id + ">") ? 1 : 0;
            }
            extra.addProperty("feeds_count", posts);
            extra.addProperty("collections_count", collected);
        });
        // type new: all posts; collection: the posts the caller collected; users: the posts of
        // "user"; the newest first
        s.route("GET", "api/v2/feeds", false, c -> {
            boolean collected = "collection".equals(c.q("type"));
            boolean ofUser = "users".equals(c.q("type"));
            if (!"new".equals(c.q("type")) && !collected && !ofUser) {
                throw new Failure(422, "未知的类型 " + c.q("type"));
            }
            List<JsonObject> list = new ArrayList<>();
            for (int i = feeds.size() - 1; i >= 0; i--) {
                if ((!collected || collects.contains(c.me + ">" + feeds.get(i).get("id").getAsLong()))
                        && (!ofUser || feeds.get(i).get("user_id").getAsString().equals(c.q("user")))) {
                    list.add(feeds.get(i));
                }
            }
            int offset = Math.min(c.intQ("offset", 0), list.size());
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject feed : list.subList(offset, Math.min(list.size(), offset + c.intQ("limit", list.size())))) {
                page.add(view(s, c.me, feed, likes, collects, paid, comments));
            }
            return page;
        });
        s.route("GET", "api/v2/feeds/(\\d+)", false, c -> view(s, c.me, find(feeds, c.pathId(1)), likes, collects, paid, comments));
        s.route("DELETE", "api/v2/feeds/(\\d+)", true, c -> {
            JsonObject feed = find(feeds, c.pathId(1));
            if (feed.get("user_id").getAsLong() != c.me) {
                throw new Failure(403, "只能删除自己的动态");
            }
            feeds.remove(feed);
            return messages("删除成功");
        });
        toggle(s, "like", "unlike", feeds, likes);
        toggle(s, "collections", "uncollect", feeds, collects);
        s.route("GET", "api/v2/feeds/(\\d+)/comments", false, c -> {
            long id = find(feeds, c.pathId(1)).get("id").getAsLong();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject comment : comments) {
                if (comment.get("feed_id").getAsLong() == id) {
                    JsonObject copy = copy(comment);
                    copy.add("commentUser", s.view(c.me, s.user(comment.get("user_id").getAsLong())));
                    int likeCount = 0;
                    for (String like : commentLikes) {
                        likeCount += like.endsWith(">" + comment.get("id").getAsLong()) ? 1 : 0;
                    }
                    copy.addProperty("has_like", commentLikes.contains(c.me + ">" + comment.get("id").getAsLong()));
                    copy.addProperty("like_count", likeCount);
                    list.add(copy);
                }
            }
            return list;
        });
        s.route("POST", "api/v2/feeds/(\\d+)/comments", true, c -> {
            long id = find(feeds, c.pathId(1)).get("id").getAsLong();
            String body = text(c.body, "body").trim();
            if (body.isEmpty()) {
                throw new Failure(422, "评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", comments.size() + 1);
            comment.addProperty("feed_id", id);
            comment.addProperty("user_id", c.me);
            comment.addProperty("comment_content", body);
            comments.add(comment);
            return messages("评论成功");
        });
        for (String method : new String[]{"POST", "DELETE"}) {
            s.route(method, "api/v2/feeds/(\\d+)/comments/(\\d+)/" + ("POST".equals(method) ? "like" : "unlike"), true, c -> {
                for (JsonObject comment : comments) {
                    if (comment.get("id").getAsLong() == c.pathId(2) && comment.get("feed_id").getAsLong() == c.pathId(1)) {
                        if ("POST".equals(method)) {
                            commentLikes.add(c.me + ">" + c.pathId(2));
                        } else {
                            commentLikes.remove(c.me + ">" + c.pathId(2));
                        }
                        return messages("操作成功");
                    }
                }
                throw new Failure(404, "评论不存在");
            });
        }
        s.route("POST", "api/v2/feeds/(\\d+)/reports", true, c -> {
            find(feeds, c.pathId(1));
            if (text(c.body, "reason").trim().isEmpty()) {
                throw new Failure(422, "请填写举报理由");
            }
            JsonObject report = copy(c.body);
            report.addProperty("feed_id", c.pathId(1));
            report.addProperty("user_id", c.me);
            reports.add(report);
            return messages("举报成功");
        });
        s.route("POST", "api/v2/feeds/(\\d+)/currency-pinneds", true, c -> {
            JsonObject feed = find(feeds, c.pathId(1));
            if (feed.get("user_id").getAsLong() != c.me) {
                throw new Failure(403, "只能置顶自己的动态");
            }
            if (c.body.get("day") == null || c.body.get("day").getAsInt() <= 0 || c.body.get("amount") == null
                    || c.body.get("amount").getAsLong() <= 0) {
                throw new Failure(422, "请填写置顶天数和金额");
            }
            feed.addProperty("pinned_days", c.body.get("day").getAsInt());
            feed.addProperty("pinned_amount", c.body.get("amount").getAsLong());
            return messages("置顶申请已提交");
        });
        s.route("POST", "api/v2/currency/purchases/(\\d+)", true, c -> {
            for (JsonObject feed : feeds) {
                if (feed.has("paid_node") && feed.getAsJsonObject("paid_node").get("node").getAsLong() == c.pathId(1)) {
                    // paid from the buyer's points (MiscRoutes' "currency")
                    JsonObject buyer = s.user(c.me);
                    long sum = buyer.has("currency") ? buyer.getAsJsonObject("currency").get("sum").getAsLong() : 0;
                    long amount = feed.getAsJsonObject("paid_node").get("amount").getAsLong();
                    if (sum < amount) {
                        throw new Failure(422, "积分不足");
                    }
                    buyer.getAsJsonObject("currency").addProperty("sum", sum - amount);
                    paid.add(c.me + ">" + feed.get("id").getAsLong());
                    return messages("付费成功");
                }
            }
            throw new Failure(404, "付费节点不存在");
        });
        s.route("POST", "api/v2/feeds", true, c -> {
            String content = text(c.body, "feed_content").trim();
            JsonObject feed = new JsonObject();
            JsonArray images = c.body.has("images") ? c.body.getAsJsonArray("images") : new JsonArray();
            if (content.isEmpty() && images.size() == 0 && !c.body.has("video")) {
                throw new Failure(422, "内容不能为空");
            }
            if (images.size() > 9) {
                throw new Failure(422, "最多九张图片");
            }
            for (JsonElement image : images) {
                UploadRoutes.image(s, image.getAsJsonObject().get("file").getAsInt());
            }
            if (c.body.has("video")) {
                UploadRoutes.image(s, c.body.getAsJsonObject("video").get("video_id").getAsInt());
                feed.add("video", c.body.get("video"));
            }
            feed.add("images", images);
            feed.addProperty("id", feeds.isEmpty() ? 1 : feeds.get(feeds.size() - 1).get("id").getAsLong() + 1);
            feed.addProperty("user_id", c.me);
            feed.addProperty("feed_content", content);
            feeds.add(feed);
            return messages("发布成功");
        });
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    private static JsonObject find(List<JsonObject> feeds, long id) throws Failure {
        for (JsonObject feed : feeds) {
            if (feed.get("id").getAsLong() == id) {
                return feed;
            }
        }
        throw new Failure(404, "动态已被删除");
    }

    /** Adds the caller to a post's set (POST .../{on}), or takes him out (DELETE .../{off}). */
    private static void toggle(StubServer s, String on, String off, List<JsonObject> feeds, Set<String> set) {
        s.route("POST", "api/v2/feeds/(\\d+)/" + on, true, c -> {
            set.add(c.me + ">" + find(feeds, c.pathId(1)).get("id").getAsLong());
            return messages("操作成功");
        });
        s.route("DELETE", "api/v2/feeds/(\\d+)/" + off, true, c -> {
            set.remove(c.me + ">" + find(feeds, c.pathId(1)).get("id").getAsLong());
            return messages("操作成功");
        });
    }

    /**
     * The post as the caller sees it: its author, counts and his own states; the text of a paid
     * post stays hidden from others until they pay.
     */
    private static JsonObject view(StubServer s, Long me, JsonObject feed, Set<String> likes, Set<String> collects,
                                   Set<String> paid, List<JsonObject> comments) throws Failure {
        JsonObject copy = copy(feed);
        long id = feed.get("id").getAsLong();
        String key = me + ">" + id;
        int likeCount = 0;
        for (String like : likes) {
            likeCount += like.endsWith(">" + id) ? 1 : 0;
        }
        int commentCount = 0;
        for (JsonObject comment : comments) {
            commentCount += comment.get("feed_id").getAsLong() == id ? 1 : 0;
        }
        copy.addProperty("has_like", likes.contains(key));
        copy.addProperty("has_collect", collects.contains(key));
        copy.addProperty("like_count", likeCount);
        copy.addProperty("feed_comment_count", commentCount);
        copy.add("userInfoBean", s.view(me, s.user(feed.get("user_id").getAsLong())));
        if (copy.has("paid_node")) {
            boolean open = paid.contains(key) || Long.valueOf(feed.get("user_id").getAsLong()).equals(me);
            copy.getAsJsonObject("paid_node").addProperty("paid", open);
            if (!open) {
                copy.addProperty("feed_content", "");
            }
        }
        return copy;
    }
}
