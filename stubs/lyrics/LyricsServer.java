// Stands in for the LRCLIB lyrics server (its /api/get endpoint) on loopback.
package lyrics;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import loopback.LoopbackServer;

/**
 * Answers /api/get from the lyrics file: the record whose title and artist match the request
 * (ignoring case) and, when the request gives a duration, lasts within 2 seconds of it; else 404.
 */
public final class LyricsServer extends LoopbackServer {
    public final JsonArray records;

    private LyricsServer(Path lyricsPath) throws IOException {
        super(0);
        records = (JsonArray) Json.Default.parseToJsonElement(Files.readString(lyricsPath));
        server.createContext("/api/get", this::handle);
    }

    /** Starts a server on a free loopback port. */
    public static LyricsServer start(Path lyricsPath) throws IOException {
        LyricsServer s = new LyricsServer(lyricsPath);
        s.server.start();
        return s;
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String body = "{\"code\":404,\"name\":\"TrackNotFound\",\"message\":\"Failed to find specified track\"}";
        int status = 404;
        for (int i = 0; i < records.size(); i++) {
            JsonObject record = (JsonObject) records.get(i);
            String duration = query.get("duration");
            if (matches(record, "trackName", query.get("track_name"))
                    && matches(record, "artistName", query.get("artist_name"))
                    && (duration == null || Math.abs(Double.parseDouble(duration)
                        - Double.parseDouble(text(record.get("duration")))) <= 2.0)) {
                status = 200;
                // The id is the record's 1-based position in the lyrics file, where LRCLIB returns
                // its own stored id; the record's own fields follow it unchanged.
                body = "{\"id\":" + (i + 1) + "," + record.toString().substring(1);
                break;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static boolean matches(JsonObject record, String key, String wanted) {
        return wanted != null && wanted.equalsIgnoreCase(text(record.get(key)));
    }

    static String text(JsonElement value) {
        return JsonElementKt.getJsonPrimitive(value).getContent();
    }
}
