package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.StubServer.Failure;

/**
 * Routes of the stub server for friends. Users are friends when they follow each other; a user's
 * "friends_set" says who may befriend them: 0 anyone, 1 with verification, 2 nobody.
 */
final class FriendRoutes {
    private FriendRoutes() {
    }

    static void register(StubServer s) {
        // a friend request with a reason; asking again replaces the reason
        s.route("POST", "api/v2/user/friends/(\\d+)/apply", true, c -> {
            JsonObject target = s.user(c.pathId(1));
            long id = target.get("user_id").getAsLong();
            if (id == c.me) {
                throw new Failure(422, "不能添加自己为好友");
            }
            if (s.follows.contains(c.me + ">" + id) && s.follows.contains(id + ">" + c.me)) {
                throw new Failure(422, "你们已经是好友了");
            }
            if (target.has("friends_set") && target.get("friends_set").getAsInt() == 2) {
                throw new Failure(422, "对方拒绝添加好友");
            }
            for (JsonElement e : s.friendApplications) {
                JsonObject known = e.getAsJsonObject();
                if (known.get("user_id").getAsLong() == c.me && known.get("target").getAsLong() == id) {
                    known.addProperty("reason", c.q("reason"));
                    return "已提交申请";
                }
            }
            JsonObject application = new JsonObject();
            application.addProperty("user_id", c.me);
            application.addProperty("target", id);
            application.addProperty("reason", c.q("reason"));
            s.friendApplications.add(application);
            return "已提交申请";
        });
    }
}
