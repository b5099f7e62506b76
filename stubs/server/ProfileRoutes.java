package server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StubServer.Failure;

/**
 * Routes of the stub server for the signed-in user's own information: the fields sent replace
 * the stored ones; the name may not be empty.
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
            for (Map.Entry<String, com.google.gson.JsonElement> e : c.body.entrySet()) {
                if (FIELDS.contains(e.getKey())) {
                    user.add(e.getKey(), e.getValue());
                }
            }
            return "已保存";
        });
    }
}
