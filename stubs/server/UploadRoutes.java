package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

/**
 * Routes of the stub server for stored files: POST api/v2/files (signed in) keeps the request body
 * as a file of its Content-Type and answers its id in "data"; GET api/v2/files/{id} serves it back
 * (unscaled). The store is "files" {id: {mime, data (base64)}}, seeded from pictures next to the
 * seed ("path"); "avatars" {user_id: file id} gives the seed's users their avatars. The bodies are
 * bytes, not JSON, so these routes have their own context on the HTTP server.
 */
final class UploadRoutes {
    private static final String PATH = "api/v2/files";

    private UploadRoutes() {
    }

    static void serve(StubServer s, HttpServer http) throws IOException {
        JsonObject files = s.seed.getAsJsonObject("files");
        for (Map.Entry<String, JsonElement> e : files.entrySet()) {
            File picture = new File(StubServer.SEED_DIR, e.getValue().getAsJsonObject().get("path").getAsString());
            e.getValue().getAsJsonObject().addProperty("data", Base64.getEncoder().encodeToString(Files.readAllBytes(picture.toPath())));
        }
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("avatars").entrySet()) {
            s.users.get(Long.parseLong(e.getKey())).add("avatar", image(s, e.getValue().getAsInt()));
        }
        http.createContext("/" + PATH, exchange -> {
            synchronized (s) {
                answer(s, files, exchange);
            }
        });
    }

    /** The image ({url}) of a stored file, for an avatar or a cover; an unknown file is refused (400). */
    static JsonObject image(StubServer s, int id) {
        if (!s.seed.getAsJsonObject("files").has(String.valueOf(id))) {
            throw new IllegalArgumentException("文件不存在");
        }
        JsonObject image = new JsonObject();
        image.addProperty("url", s.baseUrl() + PATH + "/" + id);
        return image;
    }

    private static void answer(StubServer s, JsonObject files, HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String mime = exchange.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equals(exchange.getRequestMethod())) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            if (auth == null || !s.tokens.containsKey(auth.replaceFirst("^Bearer\\s+", ""))) {
                send(exchange, 401, "{\"message\":\"Unauthenticated.\"}");
            } else if (body.size() == 0) {
                send(exchange, 422, "{\"message\":\"文件不能为空\"}");
            } else {
                JsonObject file = new JsonObject();
                file.addProperty("mime", mime == null ? "application/octet-stream" : mime);
                file.addProperty("data", Base64.getEncoder().encodeToString(body.toByteArray()));
                files.add(String.valueOf(files.size() + 1), file);
                send(exchange, 201, "{\"message\":[\"上传成功\"],\"data\":" + files.size() + "}");
            }
            return;
        }
        String path = exchange.getRequestURI().getPath();
        JsonElement file = files.get(path.substring(path.lastIndexOf('/') + 1));
        if (file == null) {
            send(exchange, 404, "{\"message\":\"文件不存在\"}");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", file.getAsJsonObject().get("mime").getAsString());
        write(exchange, 200, Base64.getDecoder().decode(file.getAsJsonObject().get("data").getAsString()));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
