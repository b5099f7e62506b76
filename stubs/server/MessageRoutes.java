package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer.Failure;

/**
 * Routes of the stub server for the signed-in user's notices: the unread counts, and the notices
 * of one kind, which count as read once sent. The notices come from the seed's "notifications".
 */
final class MessageRoutes {
    private static final List<String> TYPES = Arrays.asList("like", "comment", "at", "system");

    private MessageRoutes() {
    }

    static void register(StubServer s) {
        List<JsonObject> notices = new ArrayList<>();
        if (s.seed.has("notifications")) {
            for (JsonElement e : s.seed.getAsJsonArray("notifications")) {
                notices.add(e.getAsJsonObject());
            }
        }
        // unread likes, comments and mentions, and the latest system notice with the unread ones
        s.route("GET", "api/v2/user/unread-count", true, c -> {
            JsonObject counts = new JsonObject();
            JsonObject system = null;
            int unreadSystem = 0;
            for (String type : TYPES.subList(0, 3)) {
                counts.addProperty(type, 0);
            }
            for (JsonObject n : mine(notices, c.me, null)) {
                String type = n.get("type").getAsString();
                boolean unread = !n.get("read").getAsBoolean();
                if (type.equals("system")) {
                    unreadSystem += unread ? 1 : 0;
                    system = system == null || n.get("time").getAsLong() > system.get("time").getAsLong() ? n : system;
                } else if (unread) {
                    counts.addProperty(type, counts.get(type).getAsInt() + 1);
                }
            }
            if (system != null) {
                JsonObject latest = new JsonObject();
                latest.add("notification", system.get("notification"));
                latest.add("time", system.get("time"));
                latest.addProperty("unreadCount", unreadSystem);
                counts.add("system", latest);
            }
            return counts;
        });
        // the notices of one kind, newest first; they are read from now on
        s.route("GET", "api/v2/user/notifications", true, c -> {
            if (!TYPES.contains(c.q("type"))) {
                throw new Failure(422, "type 只能是 like、comment、at 或 system");
            }
            List<JsonObject> list = mine(notices, c.me, c.q("type"));
            list.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
            List<JsonObject> answer = new ArrayList<>();
            for (JsonObject n : list) {
                answer.add(new JsonParser().parse(n.toString()).getAsJsonObject());
                n.addProperty("read", true);
            }
            return answer;
        });
    }

    /** The caller's notices, of the type when one is given. */
    private static List<JsonObject> mine(List<JsonObject> notices, long me, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : notices) {
            if (n.get("user_id").getAsLong() == me && (type == null || type.equals(n.get("type").getAsString()))) {
                list.add(n);
            }
        }
        return list;
    }
}
