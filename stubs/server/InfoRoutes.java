package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.StubServer.Failure;

import static server.StubServer.text;

/**
 * Routes of the stub server for news: the categories of a kind and the articles of a category or
 * with a keyword. Categories are the seed's "news_cates" ({id, name, type, subscribed, small}, small
 * being sub-categories with their own); each article of "news" names its category in "cate" and
 * the sub-categories it is filed under in "tags".
 */
final class InfoRoutes {
    private InfoRoutes() {
    }

    static void register(StubServer s) {
        // the categories of a kind: subscribed ones as my_cates, the others as more_cates
        s.route("GET", "api/v2/news/cates", false, c -> {
            JsonArray mine = new JsonArray();
            JsonArray more = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("news_cates")) {
                JsonObject cate = e.getAsJsonObject();
                if (!text(cate, "type").equals(c.q("type"))) {
                    continue;
                }
                JsonObject shown = new JsonObject();
                shown.add("id", cate.get("id"));
                shown.add("name", cate.get("name"));
                shown.add("small", cate.has("small") ? cate.get("small") : new JsonArray());
                (cate.get("subscribed").getAsBoolean() ? mine : more).add(shown);
            }
            if (mine.size() + more.size() == 0) {
                throw new Failure(404, "没有这类资讯");
            }
            JsonObject result = new JsonObject();
            result.add("my_cates", mine);
            result.add("more_cates", more);
            return result;
        });
        // publishing: the article is filed under the category given, from the caller
        s.route("POST", "api/v2/news", true, c -> {
            String title = text(c.body, "title").trim();
            if (title.isEmpty() || text(c.body, "content").trim().isEmpty()) {
                throw new Failure(422, "标题和正文不能为空");
            }
            JsonArray news = s.seed.getAsJsonArray("news");
            JsonObject article = new JsonObject();
            article.addProperty("id", news.size() + 1);
            article.addProperty("title", title);
            article.addProperty("from", text(s.user(c.me), "name"));
            article.addProperty("content", text(c.body, "content"));
            article.addProperty("recommend", false);
            article.addProperty("cate", text(c.body, "cate_id"));
            JsonArray tags = new JsonArray();
            tags.add(c.body.get("cate_id"));
            article.add("tags", tags);
            news.add(article);
            return HomeRoutes.messages("投稿成功");
        });
        // articles, filtered by category and by a keyword in the title
        s.route("GET", "api/v2/news", false, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                String keyword = c.q("keyword");
                if ((c.q("cate_id") == null || c.q("cate_id").equals(text(n, "cate")) || inTags(n, c.q("cate_id")))
                        && (keyword == null || text(n, "title").contains(keyword))) {
                    list.add(n);
                }
            }
            int offset = Math.min(c.intQ("offset", 0), list.size());
            return list.subList(offset, Math.min(list.size(), offset + c.intQ("limit", list.size())));
        });
    }

    static boolean inTags(JsonObject article, String tagId) {
        if (article.has("tags")) {
            for (JsonElement tag : article.getAsJsonArray("tags")) {
                if (tag.getAsString().equals(tagId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
