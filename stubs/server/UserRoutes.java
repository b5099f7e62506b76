package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Failure;

import static server.StubServer.matches;
import static server.StubServer.split;
import static server.StubServer.text;

/**
 * Routes of the stub server for users: the signed-in user, users by id, follow, follow lists,
 * the caller's counts, team and relationship lists. The team comes from the seed's "invites", pairs
 * of inviter and invitee.
 */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StubServer s) {
        // invitee id to the id of the user who invited them into the team
        Map<Long, Long> inviters = new HashMap<>();
        for (JsonElement e : s.seed.getAsJsonArray("invites")) {
            JsonArray pair = e.getAsJsonArray();
            inviters.put(pair.get(1).getAsLong(), pair.get(0).getAsLong());
        }
        // the signed-in user
        s.route("GET", "api/v2/user", true, c -> s.view(c.me, s.user(c.me)));
        // users by a comma list of ids, in the order asked
        s.route("GET", "api/v2/users", false, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : split(c.q("id"))) {
                JsonObject user = s.users.get(Long.parseLong(id));
                if (user != null) {
                    list.add(s.view(c.me, user));
                }
            }
            return list;
        });
        s.route("GET", "api/v2/users/(\\d+)", false, c -> s.view(c.me, s.user(c.pathId(1))));
        // follow and unfollow
        s.route("PUT", "api/v2/user/followings/(\\d+)", true, c -> {
            long target = s.user(c.pathId(1)).get("user_id").getAsLong();
            if (target == c.me) {
                throw new Failure(422, "不能关注自己");
            }
            s.follows.add(c.me + ">" + target);
            return "关注成功";
        });
        s.route("DELETE", "api/v2/user/followings/(\\d+)", true, c -> {
            s.follows.remove(c.me + ">" + s.user(c.pathId(1)).get("user_id").getAsLong());
            return "已取消关注";
        });
        s.route("GET", "api/v2/users/(\\d+)/followings", false, c -> {
            long id = s.user(c.pathId(1)).get("user_id").getAsLong();
            return s.page(c, u -> s.follows.contains(id + ">" + u.get("user_id").getAsLong()));
        });
        // "a>b": user b has seen follower a in his own fans list
        Set<String> fansSeen = new HashSet<>();
        s.route("GET", "api/v2/users/(\\d+)/followers", false, c -> {
            long id = s.user(c.pathId(1)).get("user_id").getAsLong();
            List<JsonObject> fans = s.page(c, u -> s.follows.contains(u.get("user_id").getAsLong() + ">" + id));
            if (Long.valueOf(id).equals(c.me)) {
                fans.forEach(fan -> fansSeen.add(fan.get("user_id").getAsLong() + ">" + id));
            }
            return fans;
        });
        // the caller's followers not yet seen, friend requests waiting and collected posts
        s.route("GET", "api/v2/user/counts", true, c -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("new_fans", s.follows.stream().filter(f -> f.endsWith(">" + c.me) && !fansSeen.contains(f)).count());
            int requests = 0;
            for (JsonElement e : s.friendApplications) {
                requests += e.getAsJsonObject().get("target").getAsLong() == c.me ? 1 : 0;
            }
            counts.addProperty("friend_requests", requests);
            counts.addProperty("collections", s.collects.stream().filter(f -> f.startsWith(c.me + ">")).count());
            return counts;
        });
        s.route("GET", "api/v2/user/follow-mutual", true, c -> s.page(c, u -> {
            long id = u.get("user_id").getAsLong();
            return s.follows.contains(c.me + ">" + id) && s.follows.contains(id + ">" + c.me)
                    && matches(u, c.q("keyword"));
        }));
        // my team: direct = invited by me, recomm = invited by my direct members, all = both
        s.route("GET", "api/v2/user/team", true, c -> {
            String type = c.q("type") == null ? "all" : c.q("type");
            if (!type.equals("all") && !type.equals("direct") && !type.equals("recomm")) {
                throw new Failure(422, "type 只能是 all、direct 或 recomm");
            }
            return s.page(c, u -> {
                Long inviter = inviters.get(u.get("user_id").getAsLong());
                if (inviter == null) {
                    return false;
                }
                boolean direct = inviter.equals(c.me);
                boolean recomm = c.me.equals(inviters.get(inviter));
                return type.equals("direct") ? direct : type.equals("recomm") ? recomm : direct || recomm;
            });
        });
        // people like me: recomm = not yet followed, school / villager / job = same school,
        // hometown, occupation as mine; no type = everyone by name, "from" telling how they are near
        s.route("GET", "api/v2/user/relationship", true, c -> {
            JsonObject mine = s.user(c.me);
            String type = c.q("type") == null ? "" : c.q("type");
            if (type.isEmpty()) {
                List<JsonObject> found = s.page(c, u -> u.get("user_id").getAsLong() != c.me && matches(u, c.q("keyword")));
                for (JsonObject u : found) {
                    String from = "推荐";
                    for (String[] near : new String[][]{{"occupation", "同行"}, {"hometown", "老乡"}, {"school", "校友"}}) {
                        from = !text(mine, near[0]).isEmpty() && text(mine, near[0]).equals(text(u, near[0])) ? near[1] : from;
                    }
                    u.addProperty("from", from);
                }
                return found;
            }
            String field = type.equals("school") ? "school" : type.equals("villager") ? "hometown"
                    : type.equals("job") ? "occupation" : null;
            if (field == null && !type.equals("recomm")) {
                throw new Failure(422, "未知的类型 " + type);
            }
            return s.page(c, u -> {
                long id = u.get("user_id").getAsLong();
                if (id == c.me || !matches(u, c.q("keyword"))) {
                    return false;
                }
                if (field == null) {
                    return !s.follows.contains(c.me + ">" + id);
                }
                String value = text(mine, field);
                return !value.isEmpty() && value.equals(text(u, field));
            });
        });
    }
}
