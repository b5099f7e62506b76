package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Failure;

/**
 * Routes of the stub server for the friend list: the caller's friend groups with their friends
 * (friends not put in a group stand in the default group, id 0), all the caller's friends, star
 * marks, moving a friend, adding, renaming and deleting a group (its friends go back to the default
 * group), deleting a friend, and the friend requests the caller received (accept or refuse). Groups
 * come from the seed's "friend_groups", "friend_group_members" ([group, friend]).
 */
final class FriendGroupRoutes {
    private FriendGroupRoutes() {
    }

    static void register(StubServer s) {
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        if (s.seed.has("friend_groups")) {
            for (JsonElement e : s.seed.getAsJsonArray("friend_groups")) {
                groups.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
            }
        }
        // "owner>friend" to the group id
        Map<String, Long> placed = new LinkedHashMap<>();
        if (s.seed.has("friend_group_members")) {
            for (JsonElement e : s.seed.getAsJsonArray("friend_group_members")) {
                long group = e.getAsJsonArray().get(0).getAsLong();
                placed.put(groups.get(group).get("user_id").getAsLong() + ">" + e.getAsJsonArray().get(1).getAsLong(), group);
            }
        }
        if (s.seed.has("friend_applications")) {
            s.friendApplications.addAll(s.seed.getAsJsonArray("friend_applications"));
        }
        // "owner>friend" marked with a star
        Set<String> stars = new HashSet<>();

        s.route("GET", "api/v2/user/friends/group", true, c -> {
            JsonArray list = new JsonArray();
            List<JsonObject> mine = new ArrayList<>();
            mine.add(group(0, "我的好友"));
            for (JsonObject g : groups.values()) {
                if (g.get("user_id").getAsLong() == c.me) {
                    mine.add(group(g.get("id").getAsLong(), g.get("name").getAsString()));
                }
            }
            for (JsonObject u : s.users.values()) {
                long id = u.get("user_id").getAsLong();
                if (id == c.me || !HomeRoutes.isFriend(s, c.me, id)) {
                    continue;
                }
                JsonObject friend = friendInfo(s, c.me, u, stars);
                long in = placed.getOrDefault(c.me + ">" + id, 0L);
                for (JsonObject g : mine) {
                    if (g.get("id").getAsLong() == in) {
                        g.getAsJsonArray("friends").add(friend);
                    }
                }
            }
            list.addAll(toArray(mine));
            return list;
        });
        s.route("GET", "api/v2/user/friends/idListInfo", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : s.users.values()) {
                long id = u.get("user_id").getAsLong();
                if (id != c.me && HomeRoutes.isFriend(s, c.me, id)) {
                    list.add(friendInfo(s, c.me, u, stars));
                }
            }
            return list;
        });
        s.route("POST", "api/v2/user/friends/star", true, c -> {
            long id = friend(s, c.me, c.q("user_friend_id"));
            if ("1".equals(c.q("is_star"))) {
                stars.add(c.me + ">" + id);
                return "已标为星标";
            }
            stars.remove(c.me + ">" + id);
            return "已取消星标";
        });
        s.route("POST", "api/v2/user/friends/changeGroup", true, c -> {
            long to = Long.parseLong(c.q("group_id"));
            if (to != 0 && (!groups.containsKey(to) || groups.get(to).get("user_id").getAsLong() != c.me)) {
                throw new Failure(404, "分组不存在");
            }
            for (String id : StubServer.split(c.q("user_friend_ids"))) {
                placed.put(c.me + ">" + friend(s, c.me, id), to);
            }
            return "移动成功";
        });
        s.route("POST", "api/v2/user/friends/addGroup", true, c -> {
            String name = c.q("group_name");
            if (name == null || name.trim().isEmpty()) {
                throw new Failure(422, "请输入分组名称");
            }
            long id = groups.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
            JsonObject g = new JsonObject();
            g.addProperty("id", id);
            g.addProperty("user_id", c.me);
            g.addProperty("name", name.trim());
            groups.put(id, g);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.addProperty("message", "添加成功");
            answer.addProperty("data", id);
            return answer;
        });
        s.route("POST", "api/v2/user/friends/updateGroupName", true, c -> {
            String name = c.q("group_name");
            if (name == null || name.trim().isEmpty()) {
                throw new Failure(422, "请输入分组名称");
            }
            own(groups, c).addProperty("name", name.trim());
            return "修改成功";
        });
        s.route("DELETE", "api/v2/user/friends/group", true, c -> {
            long id = own(groups, c).get("id").getAsLong();
            groups.remove(id);
            placed.values().removeIf(group -> group == id);
            return "删除成功";
        });
        // a deleted friend is no longer followed either way
        s.route("DELETE", "api/v2/user/friends/(\\d+)", true, c -> {
            long id = friend(s, c.me, String.valueOf(c.pathId(1)));
            s.follows.remove(c.me + ">" + id);
            s.follows.remove(id + ">" + c.me);
            placed.remove(c.me + ">" + id);
            placed.remove(id + ">" + c.me);
            return "已删除好友";
        });
        // the friend requests sent to the caller, with who sent them
        s.route("GET", "api/v2/user/friends/applications", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.friendApplications) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("target").getAsLong() == c.me) {
                    JsonObject review = new JsonObject();
                    review.addProperty("user_id", a.get("user_id").getAsLong());
                    review.add("reason", a.get("reason"));
                    review.add("user", s.view(c.me, s.user(a.get("user_id").getAsLong())));
                    list.add(review);
                }
            }
            return list;
        });
        // accepting makes the two follow each other; either answer ends the request
        s.route("PUT", "api/v2/user/friends/applications/(\\d+)", true, c -> answer(s, c, true));
        s.route("DELETE", "api/v2/user/friends/applications/(\\d+)", true, c -> answer(s, c, false));
    }

    private static String answer(StubServer s, StubServer.Call c, boolean agree) throws Failure {
        long from = c.pathId(1);
        Iterator<JsonElement> it = s.friendApplications.iterator();
        while (it.hasNext()) {
            JsonObject a = it.next().getAsJsonObject();
            if (a.get("target").getAsLong() == c.me && a.get("user_id").getAsLong() == from) {
                it.remove();
                if (agree) {
                    s.follows.add(c.me + ">" + from);
                    s.follows.add(from + ">" + c.me);
                    return "已同意";
                }
                return "已拒绝";
            }
        }
        throw new Failure(404, "申请不存在");
    }

    /** The caller's own group named by "group_id". */
    private static JsonObject own(Map<Long, JsonObject> groups, StubServer.Call c) throws Failure {
        JsonObject g = groups.get(Long.parseLong(c.q("group_id")));
        if (g == null || g.get("user_id").getAsLong() != c.me) {
            throw new Failure(404, "分组不存在");
        }
        return g;
    }

    private static JsonObject friendInfo(StubServer s, long me, JsonObject user, Set<String> stars) {
        long id = user.get("user_id").getAsLong();
        JsonObject friend = new JsonObject();
        friend.addProperty("id", id);
        friend.add("user_info", s.view(me, user));
        friend.addProperty("is_star", stars.contains(me + ">" + id));
        return friend;
    }

    private static JsonObject group(long id, String name) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.add("friends", new JsonArray());
        return g;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static long friend(StubServer s, Long me, String id) throws Failure {
        long friend = id == null ? -1 : Long.parseLong(id);
        if (!HomeRoutes.isFriend(s, me, friend)) {
            throw new Failure(404, "不是你的好友");
        }
        return friend;
    }
}
