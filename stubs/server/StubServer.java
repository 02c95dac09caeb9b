package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the app's server (not available here): a small HTTP server on this machine that
 * answers the app's calls from the data files in stubs/server/data/ and serves the media files in
 * stubs/server/media/ (paths relative to the project root, the working directory of tests). It
 * listens at the system property server.url (default http://localhost:8089/).
 * <p>
 * Endpoints, relative to that URL: GET ads/config, GET ads/native, GET category; POST (form)
 * videos/funny, videos/funnynew, videos/status (the feed; fields type, tags, page, seed, filter),
 * live (page, seed), report (video_id, r_type, des), download/funny, download/funnynew,
 * download/status (id); GET media/&lt;file&gt;. A page holds PAGE_SIZE items in the order of a
 * shuffle by the request's seed; nextPageToken is the next page's number, absent on the last page
 * (and past it the page is empty). For type "category" a video is kept when one of its tags is
 * among the request's tags (comma-joined, any case; none = all); other types keep all; filter is
 * not used. "media/..." values in the data become absolute URLs on this server.
 * <p>
 * For tests: start() (nothing if it runs already) and stop(); reports() and downloadCount(..) read
 * what the app sent; setAdsConfig("ads_config_off.json") swaps the ad configuration for one
 * without custom ads. Each real start clears the records and goes back to "ads_config.json".
 * A Robolectric sandbox loads its own copy of this class: stop() it before another sandbox
 * starts one. main() runs it alone.
 */
public final class StubServer {
    public static final int PAGE_SIZE = 10;
    private static final String DATA = "stubs/server/data/";
    private static final String MEDIA = "stubs/server/media/";
    private static final String DEFAULT_ADS_CONFIG = "ads_config.json";

    private static HttpServer server;
    private static String adsConfig = DEFAULT_ADS_CONFIG;
    private static final List<Map<String, String>> reports = new ArrayList<>();
    private static final Map<String, Integer> downloads = new HashMap<>();

    private StubServer() {
    }

    public static void main(String[] args) {
        start();
        System.out.println("Stub server at " + baseUrl());
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        URI base = URI.create(baseUrl());
        HttpServer created;
        try {
            created = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Stub server can't listen at " + base
                    + " (is a copy from another Robolectric sandbox still running?)", e);
        }
        reports.clear();
        downloads.clear();
        adsConfig = DEFAULT_ADS_CONFIG;
        created.createContext(base.getPath(), StubServer::handle);
        created.start();
        server = created;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Every report received, oldest first: its form fields (video_id, r_type, des). */
    public static synchronized List<Map<String, String>> reports() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> report : reports) {
            copy.add(new LinkedHashMap<>(report));
        }
        return copy;
    }

    /** How often the video was counted as downloaded at path, e.g. "download/status". */
    public static synchronized int downloadCount(String path, int id) {
        return downloads.getOrDefault(path + " " + id, 0);
    }

    /** The data file that GET ads/config answers from, e.g. "ads_config_off.json". */
    public static synchronized void setAdsConfig(String dataFile) {
        adsConfig = dataFile;
    }

    private static String baseUrl() {
        String url = System.getProperty("server.url", "http://localhost:8089/");
        return url.endsWith("/") ? url : url + "/";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath()
                    .substring(exchange.getHttpContext().getPath().length());
            String call = exchange.getRequestMethod() + " " + path;
            if (call.startsWith("GET media/")) {
                sendMedia(exchange, path.substring("media/".length()));
                return;
            }
            switch (call) {
                case "GET ads/config":
                    sendJson(exchange, read(currentAdsConfig()));
                    break;
                case "GET ads/native":
                    sendJson(exchange, read("my_ads.json"));
                    break;
                case "GET category":
                    sendJson(exchange, sections());
                    break;
                case "POST videos/funny":
                case "POST videos/funnynew":
                case "POST videos/status":
                    sendJson(exchange, videoPage(path.substring("videos/".length()), form(exchange)));
                    break;
                case "POST live":
                    sendJson(exchange, page(items(read("live.json")), form(exchange)));
                    break;
                case "POST report":
                    record(form(exchange));
                    sendJson(exchange, success());
                    break;
                case "POST download/funny":
                case "POST download/funnynew":
                case "POST download/status":
                    count(path, Integer.parseInt(form(exchange).get("id")));
                    sendJson(exchange, success());
                    break;
                default:
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // A missing or unreadable field (page, seed, id).
            send(exchange, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static synchronized String currentAdsConfig() {
        return adsConfig;
    }

    private static synchronized void record(Map<String, String> report) {
        reports.add(report);
    }

    private static synchronized void count(String path, int id) {
        downloads.merge(path + " " + id, 1, Integer::sum);
    }

    /** The videos of feed, kept by type and tags, one page of them in the seed's order. */
    private static JsonObject videoPage(String feed, Map<String, String> form) throws IOException {
        Set<String> tags = tagSet(form.getOrDefault("tags", ""));
        boolean byTags = "category".equals(form.get("type")) && !tags.isEmpty();
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject video : videos(feed)) {
            if (!byTags || hasTag(video, tags)) {
                kept.add(reply(video));
            }
        }
        return page(kept, form);
    }

    /** The sections, each with the videos of the "funny" feed (the one a section opens) of its tags. */
    private static JsonObject sections() throws IOException {
        List<JsonObject> videos = videos("funny");
        JsonArray sections = new JsonArray();
        for (JsonObject section : items(read("sections.json"))) {
            Set<String> tags = tagSet(section.get("cat_tags").getAsString());
            JsonArray strip = new JsonArray();
            for (JsonObject video : videos) {
                if (hasTag(video, tags)) {
                    strip.add(reply(video));
                }
            }
            section.add("items", strip);
            sections.add(section);
        }
        JsonObject body = new JsonObject();
        body.add("mycat", sections);
        return body;
    }

    private static List<JsonObject> videos(String feed) throws IOException {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject video : items(read("videos.json"))) {
            if (feed.equals(video.get("feed").getAsString())) {
                videos.add(video);
            }
        }
        return videos;
    }

    private static Set<String> tagSet(String joined) {
        Set<String> tags = new HashSet<>();
        for (String tag : joined.split(",")) {
            if (!tag.trim().isEmpty()) {
                tags.add(tag.trim().toLowerCase());
            }
        }
        return tags;
    }

    private static boolean hasTag(JsonObject video, Set<String> tags) {
        for (JsonElement tag : video.getAsJsonArray("tags")) {
            if (tags.contains(tag.getAsString().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** A video as the app gets it: without the server's own fields feed and tags. */
    private static JsonObject reply(JsonObject video) {
        JsonObject copy = video.deepCopy();
        copy.remove("feed");
        copy.remove("tags");
        return copy;
    }

    /** Page "page" (from 1) of items, shuffled by "seed"; past the end the page is empty. */
    private static JsonObject page(List<JsonObject> items, Map<String, String> form) {
        int page = Integer.parseInt(form.getOrDefault("page", "1"));
        Collections.shuffle(items, new Random(Long.parseLong(form.getOrDefault("seed", "0"))));
        int from = page < 1 ? items.size() : Math.min(items.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject item : items.subList(from, to)) {
            list.add(item);
        }
        JsonObject body = success();
        body.add("items", list);
        if (to < items.size()) {
            body.addProperty("nextPageToken", Integer.toString(page + 1));
        }
        return body;
    }

    private static JsonObject success() {
        JsonObject body = new JsonObject();
        body.addProperty("success", "true");
        return body;
    }

    private static JsonElement read(String dataFile) throws IOException {
        return JsonParser.parseString(Files.readString(Path.of(DATA + dataFile)));
    }

    private static List<JsonObject> items(JsonElement array) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : array.getAsJsonArray()) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    /** Makes every "media/..." string absolute, on this server. */
    private static JsonElement absolute(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                object.add(entry.getKey(), absolute(entry.getValue()));
            }
            return object;
        }
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                array.add(absolute(item));
            }
            return array;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("media/")) {
            return new JsonPrimitive(baseUrl() + element.getAsString());
        }
        return element;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] nameValue = Arrays.copyOf(pair.split("=", 2), 2);
                fields.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue[1] == null ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void sendJson(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8",
                new Gson().toJson(absolute(body)).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendMedia(HttpExchange exchange, String name) throws IOException {
        Path file = Path.of(MEDIA + name);
        if (!name.matches("[A-Za-z0-9_-]+\\.(mp4|png)") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, name.endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
