package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Call;
import server.StubServer.Failure;

/**
 * Routes of the stub server for the home tab: adding a friend, people the caller may know, people
 * nearby and recommended news. Friends are users who follow each other. Where users were last is
 * the seed's "places" (user id to latitude and longitude); the news is its "news".
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubServer s) {
        Map<Long, double[]> places = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("places").entrySet()) {
            JsonArray p = e.getValue().getAsJsonArray();
            places.put(Long.parseLong(e.getKey()), new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble()});
        }
        // add a friend: friends_set 0 adds at once, 1 asks for verification (504), else refused
        s.route("POST", "api/v2/user/friends/(\\d+)", true, c -> {
            JsonObject target = s.user(c.pathId(1));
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
            s.follows.add(c.me + ">" + id);
            s.follows.add(id + ">" + c.me);
            return "添加成功";
        });
        // people I may know: users I do not follow, with a friend of mine who follows them as the
        // common friend
        s.route("GET", "api/v2/user/find-maybe", false, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : s.users.values()) {
                long id = u.get("user_id").getAsLong();
                if (Long.valueOf(id).equals(c.me) || s.follows.contains(c.me + ">" + id)) {
                    continue;
                }
                JsonObject maybe = view(s, c.me, u);
                for (JsonObject f : s.users.values()) {
                    long fid = f.get("user_id").getAsLong();
                    if (isFriend(s, c.me, fid) && s.follows.contains(fid + ">" + id)) {
                        maybe.add("common_friend_data", view(s, c.me, f));
                        break;
                    }
                }
                list.add(maybe);
            }
            return pageOf(c, list);
        });
        // people within radius metres of the point, nearest first, with their distance
        s.route("GET", "api/v2/around-amap", false, c -> {
            double lat = Double.parseDouble(c.q("latitude"));
            double lon = Double.parseDouble(c.q("longitude"));
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Long, double[]> p : places.entrySet()) {
                double distance = metres(lat, lon, p.getValue()[0], p.getValue()[1]);
                if (!p.getKey().equals(c.me) && distance <= c.intQ("radius", 0)) {
                    JsonObject nearby = new JsonObject();
                    nearby.add("user", view(s, c.me, s.user(p.getKey())));
                    nearby.addProperty("distance", Math.round(distance));
                    list.add(nearby);
                }
            }
            list.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
            return pageOf(c, list);
        });
        // recommended news
        s.route("GET", "api/v2/news/recommend", false, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement n : s.seed.getAsJsonArray("news")) {
                if (n.getAsJsonObject().has("recommend") && n.getAsJsonObject().get("recommend").getAsBoolean()) {
                    list.add(n.getAsJsonObject());
                }
            }
            return pageOf(c, list);
        });
    }

    static boolean isFriend(StubServer s, Long me, long id) {
        return me != null && s.follows.contains(me + ">" + id) && s.follows.contains(id + ">" + me);
    }

    /** The user as the server shows it, with whether the caller and the user are friends. */
    static JsonObject view(StubServer s, Long me, JsonObject user) {
        JsonObject copy = s.view(me, user);
        copy.addProperty("is_my_friend", isFriend(s, me, user.get("user_id").getAsLong()));
        return copy;
    }

    /** Page "page" (from 1) of the list, "limit" (15 by default) a page. */
    static List<JsonObject> pageOf(Call c, List<JsonObject> list) {
        int limit = c.intQ("limit", 15);
        int from = Math.min(list.size(), (c.intQ("page", 1) - 1) * limit);
        return list.subList(from, Math.min(list.size(), from + limit));
    }

    /** Distance in metres between two points on the earth. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A v2 answer: {"message": [text]}. */
    static JsonObject messages(String text) {
        JsonArray list = new JsonArray();
        list.add(text);
        JsonObject result = new JsonObject();
        result.add("message", list);
        return result;
    }
}
