// Local replacement for the Play-search service (https://search-service.example/): a JDK HttpServer on 127.0.0.1 answering app look-ups and keyword searches from the catalogue in catalogue.json.
package servers;

import static servers.LocalServer.decode;
import static servers.LocalServer.message;
import static servers.LocalServer.respond;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * GET /api/apps/{id}: 200 {"appId","title","summary","description","icon","headerImage"} of that
 * catalogue app, or 404 {"message":..} for an unknown id.
 * GET /api/apps/?q=..&num=..&country=..: 200 {"results":[{"appId","title","icon"}, ...]}: the apps
 * whose title, summary or description contain a word of q (case-insensitive, a trailing "s" ignored),
 * each query word counting 2 when it is in the title and 1 when only in the summary or description,
 * highest score first, ties in catalogue order, at most num entries (all when num is absent).
 * country is accepted and does not narrow the catalogue. No q gives 400.
 */
public final class PlaySearchServer {
    /** The system property the Retrofit stand-in reads to replace https://search-service.example/. */
    public static final String HOST_PROPERTY = "search-service.example";
    /** The catalogue, a resource beside this class. */
    public static final String CATALOGUE = "catalogue.json";

    private static String baseUrl;
    private static List<JsonObject> catalogue;

    private PlaySearchServer() {
    }

    /**
     * Starts the server on a free port (once; later calls return the same server), sets the system
     * property "search-service.example" to its base URL and returns that URL, e.g. "http://127.0.0.1:54321/".
     * The property must be set before app.model.GooglePlaySearchClient is first used.
     */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            catalogue = loadCatalogue();
            baseUrl = LocalServer.start(PlaySearchServer::handle);
        }
        System.setProperty(HOST_PROPERTY, baseUrl);
        return baseUrl;
    }

    private static List<JsonObject> loadCatalogue() throws IOException {
        try (InputStream in = PlaySearchServer.class.getResourceAsStream(CATALOGUE)) {
            if (in == null) {
                throw new IOException("resource servers/" + CATALOGUE + " is not on the class path");
            }
            List<JsonObject> apps = new ArrayList<>();
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (JsonElement app : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("apps")) {
                    apps.add(app.getAsJsonObject());
                }
            }
            return apps;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, message("Method not allowed: " + exchange.getRequestMethod()));
                return;
            }
            String path = exchange.getRequestURI().getRawPath();
            if (path.equals("/api/apps/") || path.equals("/api/apps")) {
                search(exchange);
            } else if (path.startsWith("/api/apps/") && path.indexOf('/', "/api/apps/".length()) < 0) {
                lookUp(exchange, decode(path.substring("/api/apps/".length())));
            } else {
                respond(exchange, 404, message("Not found: " + path));
            }
        } finally {
            exchange.close();
        }
    }

    private static void lookUp(HttpExchange exchange, String appId) throws IOException {
        for (JsonObject app : catalogue) {
            if (app.get("appId").getAsString().equals(appId)) {
                JsonObject body = new JsonObject();
                for (String field : new String[] {"appId", "title", "summary", "description", "icon", "headerImage"}) {
                    body.add(field, app.get(field));
                }
                respond(exchange, 200, body);
                return;
            }
        }
        respond(exchange, 404, message("App not found: " + appId));
    }

    private static void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String q = query.get("q");
        if (q == null || words(q).isEmpty()) {
            respond(exchange, 400, message("q is required"));
            return;
        }
        int num = Integer.MAX_VALUE;
        if (query.get("num") != null) {
            try {
                num = Integer.parseInt(query.get("num").trim());
            } catch (NumberFormatException e) {
                num = -1;
            }
            if (num < 0) {
                respond(exchange, 400, message("num must be a whole number of 0 or more"));
                return;
            }
        }
        Set<String> queryWords = words(q);
        List<JsonObject> matches = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (JsonObject app : catalogue) {
            Set<String> titleWords = words(app.get("title").getAsString());
            Set<String> textWords = words(app.get("summary").getAsString() + " " + app.get("description").getAsString());
            int score = 0;
            for (String word : queryWords) {
                score += titleWords.contains(word) ? 2 : textWords.contains(word) ? 1 : 0;
            }
            if (score > 0) {
                int at = 0;
                while (at < scores.size() && scores.get(at) >= score) {
                    at++;
                }
                matches.add(at, app);
                scores.add(at, score);
            }
        }
        JsonArray results = new JsonArray();
        for (JsonObject app : matches.subList(0, Math.min(num, matches.size()))) {
            JsonObject entry = new JsonObject();
            entry.add("appId", app.get("appId"));
            entry.add("title", app.get("title"));
            entry.add("icon", app.get("icon"));
            results.add(entry);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        respond(exchange, 200, body);
    }

    /** The lower-case words of a text, letters and digits only, with a trailing "s" dropped from words longer than 3. */
    private static Set<String> words(String text) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.isEmpty()) {
                continue;
            }
            words.add(word.length() > 3 && word.endsWith("s") ? word.substring(0, word.length() - 1) : word);
        }
        return words;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            query.putIfAbsent(name, value);
        }
        return query;
    }
}
