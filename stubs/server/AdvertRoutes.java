package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Routes of the stub server for adverts. The seed's "advert_spaces" ({id, space}) are the places
 * the app shows adverts in; each of "adverts" ({id, space_id, title, type, image, link}) belongs to
 * one. Image and link are paths on this server, answered as full addresses.
 */
final class AdvertRoutes {
    private AdvertRoutes() {
    }

    static void register(StubServer s) {
        // every space with its adverts, in the seed's order
        s.route("GET", "api/v2/advertisingspace/advertising", false, c -> {
            JsonArray spaces = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("advert_spaces")) {
                JsonObject space = new JsonObject();
                space.add("id", e.getAsJsonObject().get("id"));
                space.add("space", e.getAsJsonObject().get("space"));
                JsonArray adverts = new JsonArray();
                for (JsonElement a : s.seed.getAsJsonArray("adverts")) {
                    JsonObject advert = a.getAsJsonObject();
                    if (advert.get("space_id").getAsLong() != space.get("id").getAsLong()) {
                        continue;
                    }
                    JsonObject image = new JsonObject();
                    image.addProperty("image", s.baseUrl() + StubServer.text(advert, "image"));
                    image.addProperty("link", s.baseUrl() + StubServer.text(advert, "link"));
                    JsonObject format = new JsonObject();
                    format.add("image", image);
                    JsonObject shown = new JsonObject();
                    shown.add("id", advert.get("id"));
                    shown.add("title", advert.get("title"));
                    shown.add("type", advert.get("type"));
                    shown.add("advertFormat", format);
                    adverts.add(shown);
                }
                space.add("adverts", adverts);
                spaces.add(space);
            }
            return spaces;
        });
    }
}
