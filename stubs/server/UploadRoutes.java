package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

import server.StubServer.Failure;

/**
 * Routes of the stub server for stored files. POST api/v2/files (signed in) keeps the request body
 * as a file of its Content-Type and answers {"message", "data": id}; GET api/v2/files/{id} serves
 * the bytes back (the size and quality asked for are not applied). The store is "files"
 * {id: {mime, data (base64)}}; a seeded file names a picture next to the seed ("path"). "avatars"
 * gives the seed's users {user_id: file id} their avatars. Bodies here are bytes, not JSON, so the
 * routes have their own context on the HTTP server.
 */
final class UploadRoutes {
    private static final String PATH = "/api/v2/files";

    private UploadRoutes() {
    }

    static void serve(StubServer s, HttpServer http) throws IOException {
        JsonObject files = s.seed.getAsJsonObject("files");
        for (Map.Entry<String, JsonElement> e : files.entrySet()) {
            JsonObject file = e.getValue().getAsJsonObject();
            if (file.has("path")) {
                byte[] bytes = Files.readAllBytes(new File(StubServer.SEED_DIR, file.get("path").getAsString()).toPath());
                file.addProperty("data", Base64.getEncoder().encodeToString(bytes));
            }
        }
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("avatars").entrySet()) {
            try {
                s.user(Long.parseLong(e.getKey())).add("avatar", image(s, e.getValue().getAsInt()));
            } catch (Failure f) {
                throw new IllegalStateException(f);
            }
        }
        http.createContext(PATH, exchange -> {
            synchronized (s) {
                answer(s, files, exchange);
            }
        });
    }

    /** The image object ({url}) of a stored file, for a user's avatar or cover. */
    static JsonObject image(StubServer s, int id) throws Failure {
        if (!s.seed.getAsJsonObject("files").has(String.valueOf(id))) {
            throw new Failure(422, "文件不存在");
        }
        JsonObject image = new JsonObject();
        image.addProperty("url", s.baseUrl() + PATH.substring(1) + "/" + id);
        return image;
    }

    private static void answer(StubServer s, JsonObject files, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if ("POST".equals(exchange.getRequestMethod()) && path.equals(PATH)) {
            byte[] bytes = read(exchange.getRequestBody());
            if (auth == null || !s.tokens.containsKey(auth.replaceFirst("^Bearer\\s+", ""))) {
                send(exchange, 401, "{\"message\":\"Unauthenticated.\"}");
            } else if (bytes.length == 0) {
                send(exchange, 422, "{\"message\":\"文件不能为空\"}");
            } else {
                int id = files.size() + 1;
                JsonObject file = new JsonObject();
                String mime = exchange.getRequestHeaders().getFirst("Content-Type");
                file.addProperty("mime", mime == null ? "application/octet-stream" : mime);
                file.addProperty("data", Base64.getEncoder().encodeToString(bytes));
                files.add(String.valueOf(id), file);
                send(exchange, 201, "{\"message\":[\"上传成功\"],\"data\":" + id + "}");
            }
            return;
        }
        JsonElement file = "GET".equals(exchange.getRequestMethod()) ? files.get(path.substring(path.lastIndexOf('/') + 1)) : null;
        if (file == null) {
            send(exchange, 404, "{\"message\":\"文件不存在\"}");
            return;
        }
        byte[] bytes = Base64.getDecoder().decode(file.getAsJsonObject().get("data").getAsString());
        exchange.getResponseHeaders().set("Content-Type", file.getAsJsonObject().get("mime").getAsString());
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
