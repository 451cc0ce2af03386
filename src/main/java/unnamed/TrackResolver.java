/*
 * Resolves a player URI in three steps. resolveDataSpec reads the video id from the last path
 * segment and the quality from q. player posts that id to the client's "player" endpoint.
 * streamUrl scans the response's adaptive formats and returns one URL, which replaces the URI in a
 * copy of the DataSpec.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Resolves crate://track/<id>?q=<quality> to the stream URL that InnerTube's player endpoint gives
 * for that video: the audio format with the highest bitrate for High, the lowest for Low. Other
 * URIs pass unchanged.
 */
public final class TrackResolver {
    public final YtMusicClient client;

    public TrackResolver(YtMusicClient client) {
        this.client = client;
    }

    public DataSpec resolveDataSpec(DataSpec dataSpec) throws IOException {
        Uri uri = dataSpec.uri;
        if (!"crate".equals(uri.getScheme())) {
            return dataSpec;
        }
        String id = uri.getLastPathSegment();
        // Enum.valueOf throws IllegalArgumentException for a q that names no AudioQuality, and
        // NullPointerException when q is absent.
        AudioQuality quality = AudioQuality.valueOf(uri.getQueryParameter("q"));
        return dataSpec.withUri(Uri.parse(streamUrl(player(id), quality)));
    }

    /** The player response for a video; a sign-in failure is a failed read like any other. */
    public JsonObject player(String videoId) throws IOException {
        JsonObject body = new JsonObject(Map.of("videoId", JsonElementKt.JsonPrimitive(videoId)));
        try {
            return JsonElementKt.getJsonObject(client.callEndpoint("player", body, Map.of()));
        } catch (AuthException e) {
            throw new IOException(e);
        }
    }

    public static String streamUrl(JsonObject response, AudioQuality quality) throws IOException {
        JsonObject streaming = (JsonObject) response.get("streamingData");
        String best = null;
        long bestRate = 0L;
        if (streaming != null && streaming.get("adaptiveFormats") != null) {
            for (JsonElement format : JsonElementKt.getJsonArray(streaming.get("adaptiveFormats"))) {
                JsonObject fields = JsonElementKt.getJsonObject(format);
                String mime = text(fields, "mimeType");
                String url = text(fields, "url");
                String rate = text(fields, "bitrate");
                // Video formats and entries lacking a URL or bitrate are skipped, so only audio
                // streams compete.
                if (mime == null || !mime.startsWith("audio/") || url == null || rate == null) {
                    continue;
                }
                // A non-numeric bitrate throws NumberFormatException rather than IOException.
                long bitrate = Long.parseLong(rate);
                // The best == null test takes the first audio entry whatever its rate, so Low is
                // not stuck at the initial 0. For example, with rates 128000 then 48000 under Low,
                // 128000 is taken first and 48000 then replaces it. Equal rates keep the earlier
                // entry.
                if (best == null || (quality == AudioQuality.High ? bitrate > bestRate : bitrate < bestRate)) {
                    best = url;
                    bestRate = bitrate;
                }
            }
        }
        // No usable audio entry surfaces as an IOException, the same failed read as a sign-in
        // error.
        if (best == null) {
            throw new IOException("No audio stream in the player response");
        }
        return best;
    }

    private static String text(JsonObject fields, String key) {
        JsonElement value = fields.get(key);
        return value == null ? null : JsonElementKt.getJsonPrimitive(value).getContent();
    }
}
