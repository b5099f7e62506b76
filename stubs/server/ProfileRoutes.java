package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StubServer.Failure;

/**
 * Routes of the stub server for the signed-in user's own information: the fields sent replace
 * the stored ones; the name may not be empty. "avatar" and "bg" name stored files (UploadRoutes),
 * which become the avatar and the cover; "tags" are ids of the seed's "user_tags". The tags and the
 * industries ("industries") users choose from are listed.
 */
final class ProfileRoutes {
    private static final List<String> FIELDS = Arrays.asList("name", "sex", "location", "intro", "true_name", "company",
            "industry", "occupation", "birthday", "school", "hometown", "positions");

    private ProfileRoutes() {
    }

    static void register(StubServer s) {
        s.route("PATCH", "api/v2/user", true, c -> {
            if (c.body.has("name") && c.body.get("name").getAsString().trim().isEmpty()) {
                throw new Failure(422, "昵称不能为空");
            }
            JsonObject user = s.user(c.me);
            JsonObject checked = new JsonObject();
            for (String field : new String[]{"avatar", "bg"}) {
                if (c.body.has(field)) {
                    checked.add("avatar".equals(field) ? field : "cover", UploadRoutes.image(s, c.body.get(field).getAsInt()));
                }
            }
            if (c.body.has("tags")) {
                checked.add("tags", tags(s, c.body.getAsJsonArray("tags")));
            }
            for (Map.Entry<String, JsonElement> e : checked.entrySet()) {
                user.add(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (FIELDS.contains(e.getKey())) {
                    user.add(e.getKey(), e.getValue());
                }
            }
            return "已保存";
        });
        s.route("GET", "api/v2/tags", false, c -> s.seed.get("user_tags"));
        s.route("GET", "api/v2/industries", false, c -> s.seed.get("industries"));
    }

    private static JsonArray tags(StubServer s, JsonArray ids) throws Failure {
        JsonArray tags = new JsonArray();
        for (JsonElement tag : s.seed.getAsJsonArray("user_tags")) {
            if (ids.contains(tag.getAsJsonObject().get("id"))) {
                tags.add(tag);
            }
        }
        if (tags.size() != ids.size()) {
            throw new Failure(422, "标签不存在");
        }
        return tags;
    }
}
