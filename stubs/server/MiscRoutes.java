package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import server.StubServer.Failure;

/**
 * Routes of the stub server for certification, points and privacy. A certification is a record
 * {id, user_id, category: {name}, status, data: {files, name, desc}}; a new or updated application
 * waits for review (status 0); one under review (0) or passed (1) takes no other; an expert
 * application needs a passed personal one. The points balance of each user is "currency"
 * {user_id, sum} in the user; "bootstrappers" is the system configuration; "qa_topics" the Q&A
 * topics, paged by offset and limit. A user checks in once a day for points.
 */
final class MiscRoutes {
    private static final int REVIEWING = 0;
    private static final int PASS = 1;
    /** The points of a day's check-in, as the seed's "currency_rules" say. */
    private static final int CHECK_IN_POINTS = 5;

    private MiscRoutes() {
    }

    static void register(StubServer s) {
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("currency").entrySet()) {
            JsonObject currency = new JsonObject();
            currency.addProperty("user_id", Long.parseLong(e.getKey()));
            currency.add("sum", e.getValue());
            s.users.get(Long.parseLong(e.getKey())).add("currency", currency);
        }
        s.route("GET", "api/v2/bootstrappers", false, c -> s.seed.get("bootstrappers"));
        s.route("GET", "api/v2/question-topics", false, c -> {
            JsonArray topics = s.seed.getAsJsonArray("qa_topics");
            JsonArray page = new JsonArray();
            int offset = c.intQ("offset", 0);
            for (int i = offset; i < topics.size() && i < offset + c.intQ("limit", 15); i++) {
                page.add(topics.get(i));
            }
            return page;
        });
        // the first password: at least 6 characters, typed twice alike; only a user without one
        Map<Long, String> passwords = new HashMap<>();
        s.route("PUT", "api/v2/user/password", true, c -> {
            JsonObject user = s.user(c.me);
            String password = c.q("password") == null ? "" : c.q("password");
            if (passwords.containsKey(c.me)) {
                throw new Failure(422, "已设置过密码");
            }
            if (password.length() < 6 || !password.equals(c.q("password_confirmation"))) {
                throw new Failure(422, password.length() < 6 ? "密码至少 6 位" : "两次输入的密码不一致");
            }
            passwords.put(c.me, password);
            user.addProperty("initial_password", true);
            return "设置成功";
        });
        s.route("GET", "api/v2/currency/rules", false, c -> s.seed.get("currency_rules"));
        s.route("PATCH", "api/v2/user/friends-set", true, c -> {
            int set = c.intQ("friends_set", -1);
            if (set < 0 || set > 2) {
                throw new Failure(422, "加好友方式不正确");
            }
            s.user(c.me).addProperty("friends_set", set);
            return "设置成功";
        });
        // check-in: CHECK_IN_POINTS once a day, answered with the new balance
        Map<Long, LocalDate> checkedIn = new HashMap<>();
        s.route("PUT", "api/v2/user/checkin", true, c -> {
            if (LocalDate.now().equals(checkedIn.get(c.me))) {
                throw new Failure(422, "今天已经签到过了");
            }
            checkedIn.put(c.me, LocalDate.now());
            JsonObject currency = s.user(c.me).has("currency") ? s.user(c.me).getAsJsonObject("currency") : new JsonObject();
            currency.addProperty("user_id", c.me);
            currency.addProperty("sum", (currency.has("sum") ? currency.get("sum").getAsLong() : 0) + CHECK_IN_POINTS);
            s.user(c.me).add("currency", currency);
            JsonObject answer = HomeRoutes.messages("签到成功，获得 " + CHECK_IN_POINTS + " 积分");
            answer.add("data", currency);
            return answer;
        });
        JsonArray certifications = s.seed.getAsJsonArray("certifications");
        s.route("GET", "api/v2/users/(\\d+)/certifications", false, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : certifications) {
                if (e.getAsJsonObject().get("user_id").getAsLong() == c.pathId(1)) {
                    list.add(e);
                }
            }
            return list;
        });
        s.route("POST", "api/v2/user/certification", true, c -> {
            String type = StubServer.text(c.body, "type");
            if (StubServer.text(c.body, "name").isEmpty()) {
                throw new Failure(422, "请填写真实姓名");
            }
            JsonObject own = find(certifications, c.me, type);
            if (own != null && own.get("status").getAsInt() != 2) {
                throw new Failure(422, "认证审核中或已通过");
            }
            JsonObject user = find(certifications, c.me, "user");
            if ("expert".equals(type) && (user == null || user.get("status").getAsInt() != PASS)) {
                throw new Failure(422, "请先完成个人认证");
            }
            if (own == null) {
                own = new JsonObject();
                own.addProperty("id", certifications.size() + 1);
                own.addProperty("user_id", c.me);
                JsonObject category = new JsonObject();
                category.addProperty("name", type);
                own.add("category", category);
                certifications.add(own);
            }
            JsonObject data = new JsonObject();
            data.add("files", c.body.has("files") ? c.body.get("files") : new JsonArray());
            data.addProperty("name", StubServer.text(c.body, "name"));
            data.addProperty("desc", StubServer.text(c.body, "desc"));
            own.add("data", data);
            own.addProperty("status", REVIEWING);
            JsonObject answer = new JsonObject();
            JsonArray message = new JsonArray();
            message.add("申请成功，请等待审核");
            answer.add("message", message);
            return answer;
        });
    }

    private static JsonObject find(JsonArray certifications, long userId, String type) {
        for (JsonElement e : certifications) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsLong() == userId && type.equals(o.getAsJsonObject("category").get("name").getAsString())) {
                return o;
            }
        }
        return null;
    }
}
