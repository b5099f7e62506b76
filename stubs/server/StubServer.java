/*
 * Stand-in for the app's server (not available here). A small HTTP server on the JDK's
 * com.sun.net.httpserver with Gson, serving the endpoints of the Retrofit clients in
 * data.source.remote that the app calls. Its store is in memory, seeded from the *.json files
 * next to this file, and every reply is computed from the store and the request. The routes of
 * each area are in their own *Routes class, registered in the constructor.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** The folder of the seed files, from the project root. */
    public static final String SEED_DIR = "stubs/server";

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
    /** The seed files' top-level entries; arrays of the same name are joined, objects merged. */
    final JsonObject seed = new JsonObject();
    public final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** "a>b": user a follows user b. */
    public final Set<String> follows = new LinkedHashSet<>();
    /** Friend requests waiting for the target's answer: {user_id, target, reason}. */
    public final JsonArray friendApplications = new JsonArray();
    /** "a>b": user a collected post b. */
    public final Set<String> collects = new LinkedHashSet<>();
    /** Counters the areas add to a user's "extra" as view() shows him: (user id, extra). */
    final List<BiConsumer<Long, JsonObject>> userCounts = new ArrayList<>();

    private final List<Entry> routes = new ArrayList<>();
    private HttpServer http;

    public StubServer(File seedDir) throws IOException {
        File[] files = seedDir.listFiles((dir, name) -> name.endsWith(".json"));
        Arrays.sort(files);
        for (File file : files) {
            try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                    JsonElement known = seed.get(e.getKey());
                    if (known != null && known.isJsonArray() && e.getValue().isJsonArray()) {
                        known.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                    } else if (known != null && known.isJsonObject() && e.getValue().isJsonObject()) {
                        for (Map.Entry<String, JsonElement> inner : e.getValue().getAsJsonObject().entrySet()) {
                            known.getAsJsonObject().add(inner.getKey(), inner.getValue());
                        }
                    } else {
                        seed.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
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
        UserRoutes.register(this);
        FriendRoutes.register(this);
        HomeRoutes.register(this);
        CircleRoutes.register(this);
        FeedRoutes.register(this);
        InfoRoutes.register(this);
        ProfileRoutes.register(this);
        MessageRoutes.register(this);
        ChatRoutes.register(this);
        FriendGroupRoutes.register(this);
        MiscRoutes.register(this);
        AdvertRoutes.register(this);
    }

    void route(String method, String pattern, boolean signedIn, Route route) {
        routes.add(new Entry(method, pattern, signedIn, route));
    }

    // ---- helpers for routes ----

    JsonObject user(Long id) throws Failure {
        JsonObject user = users.get(id);
        if (user == null) {
            throw new Failure(404, "用户不存在");
        }
        return user;
    }

    /** A copy of the user with the follow flags as the caller sees them, and the follow counts. */
    JsonObject view(Long me, JsonObject user) {
        JsonObject copy = new JsonParser().parse(user.toString()).getAsJsonObject();
        long id = user.get("user_id").getAsLong();
        copy.addProperty("follower", me != null && follows.contains(me + ">" + id));
        copy.addProperty("following", me != null && follows.contains(id + ">" + me));
        JsonObject extra = copy.has("extra") ? copy.getAsJsonObject("extra") : new JsonObject();
        int followers = 0;
        int followings = 0;
        int friends = 0;
        for (String f : follows) {
            followers += f.endsWith(">" + id) ? 1 : 0;
            followings += f.startsWith(id + ">") ? 1 : 0;
            // friends follow each other
            friends += f.startsWith(id + ">") && follows.contains(f.substring(f.indexOf('>') + 1) + ">" + id) ? 1 : 0;
        }
        extra.addProperty("followers_count", followers);
        extra.addProperty("followings_count", followings);
        userCounts.forEach(count -> count.accept(id, extra));
        copy.add("extra", extra);
        copy.addProperty("friends_count", friends);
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
        UploadRoutes.serve(this, http);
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
        StubServer server = new StubServer(new File(SEED_DIR)).start(port);
        System.out.println("Stub server at " + server.baseUrl());
    }
}
