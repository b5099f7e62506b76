package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Failure;

import static server.HomeRoutes.messages;
import static server.HomeRoutes.pageOf;
import static server.StubServer.text;

/**
 * Routes of the stub server for communities: recommended, all, one, join and exit. Communities
 * are the seed's "groups"; "members" holds [group id, user id, audit] (audit 0 waiting, 1 passed).
 */
final class CircleRoutes {
    private CircleRoutes() {
    }

    static void register(StubServer s) {
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : s.seed.getAsJsonArray("groups")) {
            groups.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        // "group>user" to the member's audit state
        Map<String, Integer> members = new LinkedHashMap<>();
        for (JsonElement e : s.seed.getAsJsonArray("members")) {
            JsonArray m = e.getAsJsonArray();
            members.put(m.get(0).getAsLong() + ">" + m.get(1).getAsLong(), m.get(2).getAsInt());
        }
        // the communities I have not joined
        s.route("GET", "api/v2/groups/recommend", false, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : groups.values()) {
                if (!members.containsKey(g.get("id").getAsLong() + ">" + c.me)) {
                    list.add(view(members, c.me, g));
                }
            }
            return pageOf(c, list);
        });
        s.route("GET", "api/v2/groups", false, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : groups.values()) {
                list.add(view(members, c.me, g));
            }
            int offset = Math.min(c.intQ("offset", 0), list.size());
            return list.subList(offset, Math.min(list.size(), offset + c.intQ("limit", list.size())));
        });
        s.route("GET", "api/v2/groups/(\\d+)", false, c -> view(members, c.me, group(groups, c.pathId(1))));
        // join: open communities let in at once, paid and private ones wait for review
        s.route("PUT", "api/v2/groups/(\\d+)", true, c -> {
            JsonObject g = group(groups, c.pathId(1));
            String key = g.get("id").getAsLong() + ">" + c.me;
            if (members.containsKey(key)) {
                throw new Failure(422, "已经加入了该社区");
            }
            boolean open = "public".equals(text(g, "mode"));
            members.put(key, open ? 1 : 0);
            return messages(open ? "加入成功" : "已提交申请，等待审核");
        });
        s.route("DELETE", "api/v2/groups/(\\d+)/exit", true, c -> {
            if (members.remove(group(groups, c.pathId(1)).get("id").getAsLong() + ">" + c.me) == null) {
                throw new Failure(422, "未加入该社区");
            }
            return messages("已退出");
        });
    }

    static JsonObject group(Map<Long, JsonObject> groups, long id) throws Failure {
        JsonObject g = groups.get(id);
        if (g == null) {
            throw new Failure(404, "社区不存在");
        }
        return g;
    }

    /** A copy of the community with the caller's membership as "joined", when there is one. */
    static JsonObject view(Map<String, Integer> members, Long me, JsonObject g) {
        JsonObject copy = new JsonParser().parse(g.toString()).getAsJsonObject();
        Integer audit = me == null ? null : members.get(g.get("id").getAsLong() + ">" + me);
        if (audit != null) {
            JsonObject joined = new JsonObject();
            joined.addProperty("audit", audit);
            copy.add("joined", joined);
        }
        return copy;
    }
}
