package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Failure;

/**
 * Routes of the stub server for chat groups: the caller's groups, the group, its members, roles (owner, admins of
 * role 1), mutes and notices, as the seed's "im_groups" and "im_notices" hold them. The owner
 * changes the group and its roles; the owner and admins remove members, mute and delete notices.
 * The owner sets how others join (the group's "privacy") and answers their requests to join.
 */
final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(StubServer s) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : s.seed.getAsJsonArray("im_groups")) {
            groups.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("im_notices")) {
            notices.add(e.getAsJsonObject());
        }
        // ids are never used again, also after a group is dissolved
        long[] nextId = {1001};
        for (String id : groups.keySet()) {
            nextId[0] = Math.max(nextId[0], Long.parseLong(id) + 1);
        }
        s.route("POST", "api/v2/im/groups", true, c -> {
            if (c.q("groupname") == null || c.q("groupname").trim().isEmpty()) {
                throw new Failure(422, "请输入群名称");
            }
            JsonObject g = new JsonObject();
            String id = String.valueOf(nextId[0]++);
            g.addProperty("id", id);
            g.addProperty("name", c.q("groupname"));
            g.addProperty("description", c.q("desc"));
            g.addProperty("owner", c.me);
            g.addProperty("group_face", "");
            JsonArray members = new JsonArray();
            members.add(c.me);
            for (String m : StubServer.split(c.q("members"))) {
                s.user(Long.parseLong(m));
                if (!has(members, Long.parseLong(m))) {
                    members.add(Long.parseLong(m));
                }
            }
            g.add("members", members);
            g.add("admins", new JsonArray());
            g.add("mutes", new JsonArray());
            groups.put(id, g);
            return bean(g);
        });
        // the groups the caller is a member of
        s.route("GET", "api/v2/im/groups", true, c -> {
            JsonArray mine = new JsonArray();
            for (JsonObject g : groups.values()) {
                if (has(g.getAsJsonArray("members"), c.me)) {
                    mine.add(bean(g));
                }
            }
            return mine;
        });
        s.route("GET", "api/v2/im/groups/(\\d+)", true, c -> bean(group(groups, c)));
        s.route("PATCH", "api/v2/im/groups/(\\d+)", true, c -> {
            JsonObject g = owned(groups, c);
            if (c.q("groupname") != null) {
                g.addProperty("name", c.q("groupname"));
            }
            if (c.q("desc") != null) {
                g.addProperty("description", c.q("desc"));
            }
            if (c.q("newowner") != null) {
                long owner = member(g, c.q("newowner"));
                g.getAsJsonArray("admins").remove(new JsonPrimitive(owner));
                g.addProperty("owner", owner);
            }
            return bean(g);
        });
        s.route("DELETE", "api/v2/im/groups/(\\d+)", true, c -> {
            groups.remove(owned(groups, c).get("id").getAsString());
            return "解散成功";
        });
        // a page of the members: from offset, at most limit of them
        s.route("GET", "api/v2/im/groups/(\\d+)/members", true, c -> {
            List<JsonObject> all = users(s, c, group(groups, c).getAsJsonArray("members"));
            int offset = Math.min(c.intQ("offset", 0), all.size());
            return all.subList(offset, Math.min(all.size(), offset + c.intQ("limit", all.size())));
        });
        // inviting others takes a member; a user asking for themselves joins
        s.route("POST", "api/v2/im/groups/(\\d+)/members", true, c -> {
            JsonObject g = group(groups, c);
            List<String> ids = StubServer.split(c.q("members"));
            boolean join = ids.size() == 1 && ids.get(0).equals(String.valueOf(c.me));
            if (!join && !has(g.getAsJsonArray("members"), c.me)) {
                throw new Failure(403, "你不是群成员");
            }
            if (join && !has(g.getAsJsonArray("members"), c.me) && way(g) == 1) {
                throw new Failure(504, "加入该群需要验证");
            }
            for (String id : ids) {
                s.user(Long.parseLong(id));
                if (has(g.getAsJsonArray("members"), Long.parseLong(id))) {
                    throw new Failure(422, "已经是群成员");
                }
                g.getAsJsonArray("members").add(Long.parseLong(id));
            }
            return bean(g);
        });
        // a member leaves by naming themselves; the owner and admins remove others
        s.route("DELETE", "api/v2/im/groups/(\\d+)/members", true, c -> {
            JsonObject g = group(groups, c);
            List<String> ids = StubServer.split(c.q("members"));
            boolean leave = ids.size() == 1 && ids.get(0).equals(String.valueOf(c.me));
            if (!leave) {
                manager(g, c);
            }
            for (String id : ids) {
                long user = member(g, id);
                if (user == g.get("owner").getAsLong()) {
                    throw new Failure(422, leave ? "群主不能退出，请先转让或解散群" : "不能移除群主");
                }
                g.getAsJsonArray("members").remove(new JsonPrimitive(user));
                g.getAsJsonArray("admins").remove(new JsonPrimitive(user));
            }
            return bean(g);
        });
        // the owner with admin_type 0, then the admins with their role
        s.route("GET", "api/v2/im/groups/(\\d+)/roles", true, c -> {
            JsonObject g = group(groups, c);
            List<Object> list = new ArrayList<>();
            JsonObject owner = s.view(c.me, s.user(g.get("owner").getAsLong()));
            owner.addProperty("admin_type", 0);
            list.add(owner);
            for (JsonElement id : g.getAsJsonArray("admins")) {
                JsonObject admin = s.view(c.me, s.user(id.getAsLong()));
                admin.addProperty("admin_type", 1);
                list.add(admin);
            }
            return list;
        });
        s.route("POST", "api/v2/im/groups/(\\d+)/roles", true, c -> {
            JsonObject g = owned(groups, c);
            role(c);
            for (String id : StubServer.split(c.q("members"))) {
                long user = member(g, id);
                if (user == g.get("owner").getAsLong() || has(g.getAsJsonArray("admins"), user)) {
                    throw new Failure(422, "该成员已有角色");
                }
                g.getAsJsonArray("admins").add(user);
            }
            return "设置成功";
        });
        s.route("DELETE", "api/v2/im/groups/(\\d+)/roles", true, c -> {
            JsonObject g = owned(groups, c);
            role(c);
            for (String id : StubServer.split(c.q("members"))) {
                if (!g.getAsJsonArray("admins").remove(new JsonPrimitive(Long.parseLong(id)))) {
                    throw new Failure(422, "该成员不是管理员");
                }
            }
            return "删除成功";
        });
        s.route("GET", "api/v2/im/groups/(\\d+)/mutes", true, c -> group(groups, c).getAsJsonArray("mutes"));
        // a report of the group with its reason, kept for the site's staff
        s.route("POST", "api/v2/im/groups/(\\d+)/reports", true, c -> {
            if (c.q("reason") == null || c.q("reason").trim().isEmpty()) {
                throw new Failure(422, "请填写举报理由");
            }
            JsonObject report = new JsonObject();
            report.addProperty("user_id", c.me);
            report.addProperty("reason", c.q("reason"));
            reports(group(groups, c)).add(report);
            return "举报成功";
        });
        s.route("POST", "api/v2/im/groups/(\\d+)/mutes", true, c -> mute(c, group(groups, c), true));
        s.route("DELETE", "api/v2/im/groups/(\\d+)/mutes", true, c -> mute(c, group(groups, c), false));
        // newest first
        s.route("GET", "api/v2/im/groups/(\\d+)/notices", true, c -> {
            String id = group(groups, c).get("id").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : notices) {
                if (n.get("group_id").getAsString().equals(id)) {
                    list.add(0, n);
                }
            }
            return list;
        });
        s.route("DELETE", "api/v2/im/notices/(\\d+)", true, c -> {
            for (JsonObject n : notices) {
                if (n.get("id").getAsLong() == c.pathId(1)) {
                    JsonObject g = groups.get(n.get("group_id").getAsString());
                    if (g != null) {
                        manager(g, c);
                    }
                    notices.remove(n);
                    return "删除成功";
                }
            }
            throw new Failure(404, "公告不存在");
        });
        // how others join: 0 anyone, 1 by a request the owner answers, 2 nobody
        s.route("PATCH", "api/v2/im/groups/(\\d+)/privacy", true, c -> {
            int way = c.intQ("way", -1);
            if (way < 0 || way > 2) {
                throw new Failure(422, "没有这种加群方式");
            }
            owned(groups, c).addProperty("privacy", way);
            return "设置成功";
        });
        // a request to join with its reason, by the user's id; asking again replaces the reason
        s.route("POST", "api/v2/im/groups/(\\d+)/apply", true, c -> {
            JsonObject g = group(groups, c);
            if (has(g.getAsJsonArray("members"), c.me)) {
                throw new Failure(422, "已经是群成员");
            }
            way(g);
            requests(g).addProperty(String.valueOf(c.me), c.q("reason"));
            return "已提交申请";
        });
        // the requests to join the groups the caller owns
        s.route("GET", "api/v2/im/groups/applications", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject g : groups.values()) {
                if (g.get("owner").getAsLong() != c.me) {
                    continue;
                }
                for (Map.Entry<String, JsonElement> e : requests(g).entrySet()) {
                    JsonObject review = new JsonObject();
                    review.addProperty("user_id", Long.parseLong(e.getKey()));
                    review.add("reason", e.getValue());
                    review.add("user", s.view(c.me, s.user(Long.parseLong(e.getKey()))));
                    review.add("group_id", g.get("id"));
                    review.add("group_name", g.get("name"));
                    list.add(review);
                }
            }
            return list;
        });
        // the owner agrees (the user becomes a member) or refuses; either ends the request
        s.route("PUT", "api/v2/im/groups/(\\d+)/applications/(\\d+)", true, c -> answer(owned(groups, c), c, true));
        s.route("DELETE", "api/v2/im/groups/(\\d+)/applications/(\\d+)", true, c -> answer(owned(groups, c), c, false));
    }

    /** The group's way to join, 0 anyone or 1 by request; a group that takes nobody refuses. */
    private static int way(JsonObject g) throws Failure {
        int way = g.has("privacy") ? g.get("privacy").getAsInt() : 0;
        if (way == 2) {
            throw new Failure(403, "该群拒绝任何人加入");
        }
        return way;
    }

    private static JsonObject requests(JsonObject g) {
        if (!g.has("requests")) {
            g.add("requests", new JsonObject());
        }
        return g.getAsJsonObject("requests");
    }

    private static String answer(JsonObject g, StubServer.Call c, boolean agree) throws Failure {
        if (requests(g).remove(c.path.group(2)) == null) {
            throw new Failure(404, "申请不存在");
        }
        if (agree) {
            g.getAsJsonArray("members").add(c.pathId(2));
        }
        return agree ? "已同意" : "已拒绝";
    }

    private static Object mute(StubServer.Call c, JsonObject g, boolean on) throws Failure {
        manager(g, c);
        long user = member(g, c.q("user_id"));
        if (user == g.get("owner").getAsLong()) {
            throw new Failure(422, "不能禁言群主");
        }
        JsonArray mutes = g.getAsJsonArray("mutes");
        mutes.remove(new JsonPrimitive(user));
        if (on) {
            mutes.add(user);
        }
        return on ? c.q("user_name") + " 已被禁言" : c.q("user_name") + " 已解除禁言";
    }

    private static JsonArray reports(JsonObject g) {
        if (!g.has("reports")) {
            g.add("reports", new JsonArray());
        }
        return g.getAsJsonArray("reports");
    }

    /** The group as the app's ChatGroupBean reads it. */
    private static JsonObject bean(JsonObject g) {
        JsonObject b = new JsonObject();
        for (String field : new String[]{"id", "name", "description", "owner", "group_face", "privacy"}) {
            b.add(field, g.get(field));
        }
        b.addProperty("members_count", g.getAsJsonArray("members").size());
        return b;
    }

    private static List<JsonObject> users(StubServer s, StubServer.Call c, JsonArray ids) throws Failure {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            list.add(s.view(c.me, s.user(id.getAsLong())));
        }
        return list;
    }

    private static JsonObject group(Map<String, JsonObject> groups, StubServer.Call c) throws Failure {
        JsonObject g = groups.get(c.path.group(1));
        if (g == null) {
            throw new Failure(404, "群不存在");
        }
        return g;
    }

    private static JsonObject owned(Map<String, JsonObject> groups, StubServer.Call c) throws Failure {
        JsonObject g = group(groups, c);
        if (g.get("owner").getAsLong() != c.me) {
            throw new Failure(403, "只有群主可以操作");
        }
        return g;
    }

    private static void manager(JsonObject g, StubServer.Call c) throws Failure {
        if (g.get("owner").getAsLong() != c.me && !has(g.getAsJsonArray("admins"), c.me)) {
            throw new Failure(403, "只有群主和管理员可以操作");
        }
    }

    private static void role(StubServer.Call c) throws Failure {
        if (!"1".equals(c.q("role"))) {
            throw new Failure(422, "没有这个角色");
        }
    }

    /** The member's id; one who is not in the group fails. */
    private static long member(JsonObject g, String id) throws Failure {
        long user = Long.parseLong(id);
        if (!has(g.getAsJsonArray("members"), user)) {
            throw new Failure(422, "不是群成员");
        }
        return user;
    }

    private static boolean has(JsonArray ids, long id) {
        for (JsonElement e : ids) {
            if (e.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }
}
