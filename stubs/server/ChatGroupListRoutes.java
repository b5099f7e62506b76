package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Route of the stub server for the chat group list: the groups of the seed's "im_groups" that
 * have the caller among their "members", as the seed holds them now.
 */
final class ChatGroupListRoutes {
    private ChatGroupListRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/im/groups", true, c -> {
            JsonArray mine = new JsonArray();
            if (s.seed.has("im_groups")) {
                for (JsonElement e : s.seed.getAsJsonArray("im_groups")) {
                    JsonObject g = e.getAsJsonObject();
                    for (JsonElement member : g.getAsJsonArray("members")) {
                        if (member.getAsLong() == c.me) {
                            mine.add(g);
                            break;
                        }
                    }
                }
            }
            return mine;
        });
    }
}
