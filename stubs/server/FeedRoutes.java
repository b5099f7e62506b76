package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.StubServer.Failure;

import static server.HomeRoutes.messages;
import static server.StubServer.text;

/**
 * Routes of the stub server for posts: the newest first, and publishing. Posts are the seed's
 * "feeds".
 */
final class FeedRoutes {
    private FeedRoutes() {
    }

    static void register(StubServer s) {
        List<JsonObject> feeds = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("feeds")) {
            feeds.add(e.getAsJsonObject());
        }
        s.route("GET", "api/v2/feeds", false, c -> {
            if (!"new".equals(c.q("type"))) {
                throw new Failure(422, "未知的类型 " + c.q("type"));
            }
            List<JsonObject> list = new ArrayList<>();
            for (int i = feeds.size() - 1; i >= 0; i--) {
                list.add(feeds.get(i));
            }
            int offset = Math.min(c.intQ("offset", 0), list.size());
            return list.subList(offset, Math.min(list.size(), offset + c.intQ("limit", list.size())));
        });
        s.route("POST", "api/v2/feeds", true, c -> {
            String content = text(c.body, "feed_content").trim();
            if (content.isEmpty()) {
                throw new Failure(422, "内容不能为空");
            }
            JsonObject feed = new JsonObject();
            feed.addProperty("id", feeds.isEmpty() ? 1 : feeds.get(feeds.size() - 1).get("id").getAsLong() + 1);
            feed.addProperty("user_id", c.me);
            feed.addProperty("feed_content", content);
            feeds.add(feed);
            return messages("发布成功");
        });
    }
}
