/*
 * Stand-in for the app's server (not available here). A small HTTP server on the JDK's
 * com.sun.net.httpserver with Gson, serving the endpoints of the Retrofit clients in
 * data.source.remote that the app's jobs call. Its store is in memory, seeded from seed.json next
 * to this file, and every reply is computed from the store and the request.
 *
 * The caller is known by its "Authorization: Bearer <token>" header; the tokens are in the seed.
 * Errors answer with an HTTP status and {"message": "..."}.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final String SEED = "stubs/server/seed.json";

    private static final Gson GSON = new Gson();

    /** A request as the routes see it: caller id (null when not signed in), path groups, query. */
    static final class Call {
        final Long me;
        final Matcher path;
        final Map<String, String> query;
        /** The JSON body, empty when there is none. */
        JsonObject body = new JsonObject();

        Call(Long me, Matcher path, Map<String, String> query) {
            this.me = me;
            this.path = path;
            this.query = query;
        }

        String q(String name) {
            return query.get(name);
        }

        int intQ(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        long pathId(int group) {
            return Long.parseLong(path.group(group));
        }
    }

    interface Route {
        Object answer(Call call) throws Failure;
    }

    /** Ends a request with an HTTP status and a message. */
    static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Entry {
        final String method;
        final Pattern pattern;
        final boolean signedIn;
        final Route route;

        Entry(String method, String pattern, boolean signedIn, Route route) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.signedIn = signedIn;
            this.route = route;
        }
    }

    // ---- store ----
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** "a>b": user a follows user b. */
    final Set<String> follows = new LinkedHashSet<>();
    /** invitee id to the id of the user who invited them into the team. */
    final Map<Long, Long> inviters = new LinkedHashMap<>();
    /** "a-b" with a < b: users a and b are friends. */
    final Set<String> friends = new LinkedHashSet<>();
    final Map<Long, JsonObject> news = new LinkedHashMap<>();
    final Map<Long, JsonObject> groups = new LinkedHashMap<>();
    /** "group>user" to the member's audit state: 0 waiting, 1 passed. */
    final Map<String, Integer> members = new LinkedHashMap<>();
    final List<JsonObject> feeds = new ArrayList<>();
    /** user id to where the user last was: latitude, longitude. */
    final Map<Long, double[]> places = new LinkedHashMap<>();

    private final List<Entry> routes = new ArrayList<>();
    private HttpServer http;

    public StubServer(File seed) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(seed.toPath()), StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
            load(json);
            loadHome(json);
        }
        routes();
        homeRoutes();
        feedRoutes();
    }

    private void load(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            users.put(user.get("user_id").getAsLong(), user);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tokens").entrySet()) {
            tokens.put(e.getKey(), e.getValue().getAsLong());
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            follows.add(pair.get(0).getAsLong() + ">" + pair.get(1).getAsLong());
        }
        for (JsonElement e : seed.getAsJsonArray("invites")) {
            JsonArray pair = e.getAsJsonArray();
            inviters.put(pair.get(1).getAsLong(), pair.get(0).getAsLong());
        }
    }

    private void route(String method, String pattern, boolean signedIn, Route route) {
        routes.add(new Entry(method, pattern, signedIn, route));
    }

    private void routes() {
        // the signed-in user
        route("GET", "api/v2/user", true, c -> view(c.me, user(c.me)));
        // users by a comma list of ids, in the order asked
        route("GET", "api/v2/users", false, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : split(c.q("id"))) {
                JsonObject user = users.get(Long.parseLong(id));
                if (user != null) {
                    list.add(view(c.me, user));
                }
            }
            return list;
        });
        route("GET", "api/v2/users/(\\d+)", false, c -> view(c.me, user(c.pathId(1))));
        // follow and unfollow
        route("PUT", "api/v2/user/followings/(\\d+)", true, c -> {
            long target = user(c.pathId(1)).get("user_id").getAsLong();
            if (target == c.me) {
                throw new Failure(422, "不能关注自己");
            }
            follows.add(c.me + ">" + target);
            return "关注成功";
        });
        route("DELETE", "api/v2/user/followings/(\\d+)", true, c -> {
            follows.remove(c.me + ">" + user(c.pathId(1)).get("user_id").getAsLong());
            return "已取消关注";
        });
        route("GET", "api/v2/users/(\\d+)/followings", false, c -> {
            long id = user(c.pathId(1)).get("user_id").getAsLong();
            return page(c, u -> follows.contains(id + ">" + u.get("user_id").getAsLong()));
        });
        route("GET", "api/v2/users/(\\d+)/followers", false, c -> {
            long id = user(c.pathId(1)).get("user_id").getAsLong();
            return page(c, u -> follows.contains(u.get("user_id").getAsLong() + ">" + id));
        });
        route("GET", "api/v2/user/follow-mutual", true, c -> page(c, u -> {
            long id = u.get("user_id").getAsLong();
            return follows.contains(c.me + ">" + id) && follows.contains(id + ">" + c.me)
                    && matches(u, c.q("keyword"));
        }));
        // my team: direct = invited by me, recomm = invited by my direct members, all = both
        route("GET", "api/v2/user/team", true, c -> {
            String type = c.q("type") == null ? "all" : c.q("type");
            if (!type.equals("all") && !type.equals("direct") && !type.equals("recomm")) {
                throw new Failure(422, "type 只能是 all、direct 或 recomm");
            }
            return page(c, u -> {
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
        // hometown, occupation as mine
        route("GET", "api/v2/user/relationship", true, c -> {
            JsonObject mine = user(c.me);
            String type = c.q("type") == null ? "recomm" : c.q("type");
            String field = type.equals("school") ? "school" : type.equals("villager") ? "hometown"
                    : type.equals("job") ? "occupation" : null;
            if (field == null && !type.equals("recomm")) {
                throw new Failure(422, "未知的类型 " + type);
            }
            return page(c, u -> {
                long id = u.get("user_id").getAsLong();
                if (id == c.me || !matches(u, c.q("keyword"))) {
                    return false;
                }
                if (field == null) {
                    return !follows.contains(c.me + ">" + id);
                }
                String value = text(mine, field);
                return !value.isEmpty() && value.equals(text(u, field));
            });
        });
    }

    // ---- home tab: friends, news, communities ----

    private void loadHome(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("friends")) {
            JsonArray pair = e.getAsJsonArray();
            friends.add(friendKey(pair.get(0).getAsLong(), pair.get(1).getAsLong()));
        }
        for (JsonElement e : seed.getAsJsonArray("news")) {
            news.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("groups")) {
            groups.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("places").entrySet()) {
            JsonArray p = e.getValue().getAsJsonArray();
            places.put(Long.parseLong(e.getKey()), new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble()});
        }
        for (JsonElement e : seed.getAsJsonArray("feeds")) {
            feeds.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonArray m = e.getAsJsonArray();
            members.put(m.get(0).getAsLong() + ">" + m.get(1).getAsLong(), m.get(2).getAsInt());
        }
    }

    private void homeRoutes() {
        // add a friend: friends_set 0 adds at once, 1 asks for verification (504), else refused
        route("POST", "api/v2/user/friends/(\\d+)", true, c -> {
            JsonObject target = user(c.pathId(1));
            long id = target.get("user_id").getAsLong();
            if (id == c.me) {
                throw new Failure(422, "不能添加自己为好友");
            }
            int set = target.get("friends_set").getAsInt();
            if (set == 1) {
                throw new Failure(504, "对方需要验证");
            }
            if (set != 0) {
                throw new Failure(422, "对方拒绝添加好友");
            }
            friends.add(friendKey(c.me, id));
            return "添加成功";
        });
        // people I may know: users I neither follow nor befriend, with a friend of mine who follows
        // them as the common friend
        route("GET", "api/v2/user/find-maybe", true, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : users.values()) {
                long id = u.get("user_id").getAsLong();
                if (id == c.me || follows.contains(c.me + ">" + id) || friends.contains(friendKey(c.me, id))) {
                    continue;
                }
                JsonObject maybe = homeView(c.me, u);
                for (JsonObject f : users.values()) {
                    long fid = f.get("user_id").getAsLong();
                    if (friends.contains(friendKey(c.me, fid)) && follows.contains(fid + ">" + id)) {
                        maybe.add("common_friend_data", homeView(c.me, f));
                        break;
                    }
                }
                list.add(maybe);
            }
            return pageOf(c, list);
        });
        // people within radius metres of the point, nearest first, with their distance
        route("GET", "api/v2/around-amap", true, c -> {
            double lat = Double.parseDouble(c.q("latitude"));
            double lon = Double.parseDouble(c.q("longitude"));
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Long, double[]> p : places.entrySet()) {
                double distance = metres(lat, lon, p.getValue()[0], p.getValue()[1]);
                if (!p.getKey().equals(c.me) && distance <= c.intQ("radius", 0)) {
                    JsonObject nearby = new JsonObject();
                    nearby.add("user", homeView(c.me, user(p.getKey())));
                    nearby.addProperty("distance", Math.round(distance));
                    list.add(nearby);
                }
            }
            list.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
            return pageOf(c, list);
        });
        // recommended news
        route("GET", "api/v2/news/recommend", false, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : news.values()) {
                if (n.has("recommend") && n.get("recommend").getAsBoolean()) {
                    list.add(n);
                }
            }
            return pageOf(c, list);
        });
        // communities: recommend = those I have not joined, all = every one, each with my membership
        route("GET", "api/v2/groups/recommend", true, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : groups.values()) {
                if (!members.containsKey(g.get("id").getAsLong() + ">" + c.me)) {
                    list.add(groupView(c.me, g));
                }
            }
            return pageOf(c, list);
        });
        route("GET", "api/v2/groups", false, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : groups.values()) {
                list.add(groupView(c.me, g));
            }
            int offset = Math.min(c.intQ("offset", 0), list.size());
            return list.subList(offset, Math.min(list.size(), offset + c.intQ("limit", list.size())));
        });
        route("GET", "api/v2/groups/(\\d+)", false, c -> groupView(c.me, group(c.pathId(1))));
        // join: open communities let in at once, paid and private ones wait for review
        route("PUT", "api/v2/groups/(\\d+)", true, c -> {
            JsonObject g = group(c.pathId(1));
            String key = g.get("id").getAsLong() + ">" + c.me;
            if (members.containsKey(key)) {
                throw new Failure(422, "已经加入了该社区");
            }
            boolean open = "public".equals(text(g, "mode"));
            members.put(key, open ? 1 : 0);
            return messages(open ? "加入成功" : "已提交申请，等待审核");
        });
        route("DELETE", "api/v2/groups/(\\d+)/exit", true, c -> {
            if (members.remove(group(c.pathId(1)).get("id").getAsLong() + ">" + c.me) == null) {
                throw new Failure(422, "未加入该社区");
            }
            return messages("已退出");
        });
    }

    /** A v2 answer: {"message": [text]}. */
    static JsonObject messages(String text) {
        JsonArray list = new JsonArray();
        list.add(text);
        JsonObject result = new JsonObject();
        result.add("message", list);
        return result;
    }

    private void feedRoutes() {
        // posts, newest first
        route("GET", "api/v2/feeds", false, c -> {
            if (!"new".equals(c.q("type"))) {
                throw new Failure(422, "未知的类型 " + c.q("type"));
            }
            List<JsonObject> list = new ArrayList<>();
            for (int i = feeds.size() - 1; i >= 0; i--) {
                list.add(feeds.get(i));
            }
            int offset = Math.min(c.intQ("offset", 0), list.size());
            return list.subList(offset, Math.min(list.size(), offset + c.intQ("limit", list.size())));
        });
        route("POST", "api/v2/feeds", true, c -> {
            String content = text(c.body, "feed_content").trim();
            if (content.isEmpty()) {
                throw new Failure(422, "内容不能为空");
            }
            JsonObject feed = new JsonObject();
            feed.addProperty("id", feeds.isEmpty() ? 1 : feeds.get(feeds.size() - 1).get("id").getAsLong() + 1);
            feed.addProperty("user_id", c.me);
            feed.addProperty("feed_content", content);
            feeds.add(feed);
            return messages("发布成功");
        });
    }

    /** Distance in metres between two points on the earth. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String friendKey(long a, long b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    /** The user as view() shows it, with whether the caller and the user are friends. */
    JsonObject homeView(Long me, JsonObject user) {
        JsonObject copy = view(me, user);
        copy.addProperty("is_my_friend", me != null && friends.contains(friendKey(me, user.get("user_id").getAsLong())));
        return copy;
    }

    JsonObject group(long id) throws Failure {
        JsonObject g = groups.get(id);
        if (g == null) {
            throw new Failure(404, "社区不存在");
        }
        return g;
    }

    /** A copy of the community with the caller's membership as "joined", when there is one. */
    JsonObject groupView(Long me, JsonObject g) {
        JsonObject copy = new JsonParser().parse(g.toString()).getAsJsonObject();
        Integer audit = me == null ? null : members.get(g.get("id").getAsLong() + ">" + me);
        if (audit != null) {
            JsonObject joined = new JsonObject();
            joined.addProperty("audit", audit);
            copy.add("joined", joined);
        }
        return copy;
    }

    /** Page "page" (from 1) of the list, "limit" (15 by default) a page. */
    static List<JsonObject> pageOf(Call c, List<JsonObject> list) {
        int limit = c.intQ("limit", 15);
        int from = Math.min(list.size(), (c.intQ("page", 1) - 1) * limit);
        return list.subList(from, Math.min(list.size(), from + limit));
    }

    // ---- helpers for routes ----

    JsonObject user(Long id) throws Failure {
        JsonObject user = users.get(id);
        if (user == null) {
            throw new Failure(404, "用户不存在");
        }
        return user;
    }

    /** A copy of the user with the follow flags as the caller sees them. */
    JsonObject view(Long me, JsonObject user) {
        JsonObject copy = new JsonParser().parse(user.toString()).getAsJsonObject();
        long id = user.get("user_id").getAsLong();
        copy.addProperty("follower", me != null && follows.contains(me + ">" + id));
        copy.addProperty("following", me != null && follows.contains(id + ">" + me));
        JsonObject extra = copy.has("extra") ? copy.getAsJsonObject("extra") : new JsonObject();
        int followers = 0;
        int followings = 0;
        for (String f : follows) {
            followers += f.endsWith(">" + id) ? 1 : 0;
            followings += f.startsWith(id + ">") ? 1 : 0;
        }
        extra.addProperty("followers_count", followers);
        extra.addProperty("followings_count", followings);
        copy.add("extra", extra);
        return copy;
    }

    /** The users that pass the test, seen by the caller, from offset, at most limit of them. */
    List<JsonObject> page(Call c, Predicate<JsonObject> test) {
        int offset = c.intQ("offset", 0);
        int limit = c.intQ("limit", Integer.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        int skipped = 0;
        for (JsonObject u : users.values()) {
            if (!test.test(u)) {
                continue;
            }
            if (skipped++ < offset) {
                continue;
            }
            if (list.size() == limit) {
                break;
            }
            list.add(view(c.me, u));
        }
        return list;
    }

    static boolean matches(JsonObject user, String keyword) {
        return keyword == null || keyword.isEmpty() || text(user, "name").contains(keyword);
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static List<String> split(String csv) {
        List<String> list = new ArrayList<>();
        if (csv != null) {
            for (String s : csv.split(",")) {
                if (!s.trim().isEmpty()) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }

    // ---- HTTP ----

    /** Starts on the loopback address; port 0 takes a free one. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL for the app's ApiConfig.APP_DOMAIN, with its trailing slash. */
    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = dispatch(exchange);
        } catch (Failure f) {
            status = f.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", f.getMessage());
            body = error;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e.getMessage()));
            body = error;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws Failure {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Long me = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer\\s+", ""));
        boolean pathKnown = false;
        for (Entry entry : routes) {
            Matcher m = entry.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!entry.method.equals(exchange.getRequestMethod())) {
                continue;
            }
            if (entry.signedIn && me == null) {
                throw new Failure(401, "Unauthenticated.");
            }
            Call call = new Call(me, m, query);
            JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (body.isJsonObject()) {
                call.body = body.getAsJsonObject();
            }
            return entry.route.answer(call);
        }
        throw new Failure(pathKnown ? 405 : 404, "没有这个接口 " + exchange.getRequestMethod() + " " + path);
    }

    /**
     * Starts the server on the port given, by default 8080, the address ApiConfig takes when none
     * is set, and prints its base URL.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer(new File(SEED)).start(port);
        System.out.println("Stub server at " + server.baseUrl());
    }
}
