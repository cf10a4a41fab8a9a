// Stand-in for the YouTube Data API v3 server: serves youtube-data.json over HTTP on 127.0.0.1.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Serves a fixed set of videos and playlists, read once from the youtube-data.json resource, as
 * JSON answers to the playlists, playlistItems and search methods, plus single-colour PNG
 * thumbnails under /vi/, all on 127.0.0.1. start binds and starts the server, handle routes each
 * request and turns an ApiError into an error body, and addFirst and the synchronized readers
 * share the video map and playlist list.
 */
public class DataApiServer {
    private static final String API = "/youtube/v3/";
    private static final String JSON = "application/json; charset=UTF-8";

    private final HttpServer server;
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final List<JsonObject> playlists = new ArrayList<>();

    private DataApiServer(HttpServer server) throws IOException {
        this.server = server;
        try (Reader in = new InputStreamReader(
                DataApiServer.class.getResourceAsStream("/youtube-data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject();
            for (JsonElement v : data.getAsJsonArray("videos")) {
                videos.put(v.getAsJsonObject().get("id").getAsString(), v.getAsJsonObject());
            }
            for (JsonElement p : data.getAsJsonArray("playlists")) {
                playlists.add(p.getAsJsonObject());
            }
        }
    }

    public static DataApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            DataApiServer s = new DataApiServer(http);
            http.createContext("/", s::handle);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addFirst(String playlistId, String videoId, String title, String description) {
        JsonObject p = playlist(playlistId);
        if (p == null) {
            throw new IllegalArgumentException("unknown playlist " + playlistId);
        }
        videos.put(videoId, obj("id", videoId, "title", title, "description", description, "privacyStatus", "public"));
        JsonArray items = new JsonArray();
        items.add(videoId);
        items.addAll(p.getAsJsonArray("items"));
        p.add("items", items);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/vi/")) {
                send(ex, 200, "image/png", image(path));
            } else {
                send(ex, 200, JSON, api(path, query(ex.getRequestURI().getRawQuery())).toString()
                        .getBytes(StandardCharsets.UTF_8));
            }
        } catch (ApiError e) {
            JsonArray errors = new JsonArray();
            errors.add(obj("message", e.getMessage(), "domain", "global", "reason", e.reason));
            JsonObject body = obj("error", obj("code", e.code, "message", e.getMessage(), "errors", errors));
            send(ex, e.code, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private synchronized JsonObject api(String path, Map<String, String> q) {
        String method = path.startsWith(API) ? path.substring(API.length()) : "";
        if (!Arrays.asList("playlists", "playlistItems", "search").contains(method)) {
            throw new ApiError(404, "notFound", "Not Found");
        }
        // Any non-empty key is accepted here, whereas the real service also rejects keys it does
        // not recognise.
        if (q.getOrDefault("key", "").isEmpty()) {
            throw new ApiError(403, "forbidden", "Method doesn't allow unregistered callers (callers without"
                    + " established identity). Please use API Key or other form of API consumer identity to call"
                    + " this API.");
        }
        List<String> parts = Arrays.asList(q.getOrDefault("part", "").split("\\s*,\\s*"));
        List<JsonObject> out = new ArrayList<>();
        if (method.equals("playlists")) {
            for (JsonObject p : playlists) {
                if (p.get("channelId").getAsString().equals(q.get("channelId"))) {
                    JsonArray items = p.getAsJsonArray("items");
                    JsonObject thumbs = items.size() > 0 ? thumbnails(items.get(0).getAsString()) : null;
                    JsonObject snippet = obj("channelId", p.get("channelId"), "title", p.get("title"),
                            "description", "", "thumbnails", thumbs);
                    out.add(resource("youtube#playlist", parts, p.get("id").getAsString(), snippet,
                            p.get("privacyStatus").getAsString()));
                }
            }
            return page("youtube#playlistListResponse", out, q);
        }
        if (method.equals("playlistItems")) {
            JsonObject p = playlist(q.get("playlistId"));
            if (p == null) {
                throw new ApiError(404, "playlistNotFound", "The playlist identified with the request's"
                        + " <code>playlistId</code> parameter cannot be found.");
            }
            JsonArray items = p.getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) {
                JsonObject v = videos.get(items.get(i).getAsString());
                JsonObject snippet = videoSnippet(v);
                snippet.addProperty("playlistId", p.get("id").getAsString());
                snippet.addProperty("position", i);
                snippet.add("resourceId", videoId(v));
                String id = p.get("id").getAsString() + "." + v.get("id").getAsString();
                out.add(resource("youtube#playlistItem", parts,
                        Base64.getUrlEncoder().withoutPadding().encodeToString(id.getBytes(StandardCharsets.UTF_8)),
                        snippet, v.get("privacyStatus").getAsString()));
            }
            return page("youtube#playlistItemListResponse", out, q);
        }
        String type = q.get("type");
        // Search here returns only public videos whose title plus description contains every query
        // word, in file order, while the real service ranks results by relevance and can also
        // return channels and playlists.
        String[] words = q.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (JsonObject v : videos.values()) {
            String text = (v.get("title").getAsString() + " " + v.get("description").getAsString())
                    .toLowerCase(Locale.ROOT);
            boolean match = v.get("privacyStatus").getAsString().equals("public")
                    && (type == null || type.contains("video"));
            for (String w : words) {
                match &= text.contains(w);
            }
            if (match) {
                out.add(obj("kind", "youtube#searchResult", "id", videoId(v), "snippet", videoSnippet(v)));
            }
        }
        return page("youtube#searchListResponse", out, q);
    }

    private JsonObject playlist(String id) {
        for (JsonObject p : playlists) {
            if (p.get("id").getAsString().equals(id)) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject resource(String kind, List<String> parts, String id, JsonObject snippet, String privacy) {
        return obj("kind", kind, "id", parts.contains("id") ? id : null,
                "snippet", parts.contains("snippet") ? snippet : null,
                "status", parts.contains("status") ? obj("privacyStatus", privacy) : null);
    }

    private JsonObject videoSnippet(JsonObject v) {
        return obj("title", v.get("title"), "description", v.get("description"),
                "thumbnails", thumbnails(v.get("id").getAsString()));
    }

    private static JsonObject videoId(JsonObject v) {
        return obj("kind", "youtube#video", "videoId", v.get("id"));
    }

    /**
     * Thumbnail URLs point back at this server rather than at the real image host.
     */
    private JsonObject thumbnails(String videoId) {
        String url = rootUrl() + "vi/" + videoId + "/";
        return obj("default", obj("url", url + "default.png", "width", 120, "height", 90),
                "high", obj("url", url + "hqdefault.png", "width", 480, "height", 360));
    }

    private static JsonObject page(String kind, List<JsonObject> all, Map<String, String> q) {
        int max = number(q, "maxResults", 5, "invalidParameter");
        // The page token here is the plain decimal offset of the next item, such as 5 after a
        // first page of 5 results, while the real service issues opaque tokens.
        int from = number(q, "pageToken", 0, "invalidPageToken");
        if (max < 0 || max > 50 || from < 0 || from > all.size()) {
            throw new ApiError(400, "invalidParameter", "Invalid maxResults or pageToken.");
        }
        int to = Math.min(all.size(), from + max);
        JsonArray items = new JsonArray();
        all.subList(from, to).forEach(items::add);
        return obj("kind", kind, "nextPageToken", to < all.size() ? String.valueOf(to) : null,
                "pageInfo", obj("totalResults", all.size(), "resultsPerPage", max), "items", items);
    }

    /** Builds a JSON object from name/value pairs, leaving out null values. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v != null) {
                o.add((String) pairs[i], v instanceof JsonElement e ? e
                        : v instanceof Number n ? new JsonPrimitive(n) : new JsonPrimitive(v.toString()));
            }
        }
        return o;
    }

    private static int number(Map<String, String> q, String name, int otherwise, String reason) {
        try {
            return q.containsKey(name) ? Integer.parseInt(q.get(name)) : otherwise;
        } catch (NumberFormatException e) {
            throw new ApiError(400, reason, "Invalid value for " + name + ".");
        }
    }

    private byte[] image(String path) throws IOException {
        String[] p = path.split("/");
        int size = p.length != 4 ? 0 : p[3].equals("default.png") ? 120 : p[3].equals("hqdefault.png") ? 480 : 0;
        synchronized (this) {
            if (size == 0 || !videos.containsKey(p[2])) {
                throw new ApiError(404, "notFound", "Not Found");
            }
        }
        // Each thumbnail is a PNG of one solid colour taken from the id's hash, 120x90 or 480x360,
        // rather than the real JPEG picture.
        BufferedImage img = new BufferedImage(size, size * 3 / 4, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[img.getWidth() * img.getHeight()];
        Arrays.fill(pixels, p[2].hashCode() & 0xFFFFFF);
        img.setRGB(0, 0, img.getWidth(), img.getHeight(), pixels, 0, img.getWidth());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static class ApiError extends RuntimeException {
        final int code;
        final String reason;

        ApiError(int code, String reason, String message) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }
}
