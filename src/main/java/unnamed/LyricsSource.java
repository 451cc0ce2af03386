package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Lyrics from LRCLIB's get endpoint, looked up by title and artist (and duration when known).
 * The crate.lyrics.url setting, when given, sends the fixed URL to that server instead.
 */
public final class LyricsSource {
    public static final String URL = "https://lrclib.net/api/get";
    // One or more [mm:ss.xx] stamps before the text; tags such as [ar:...] do not match.
    public static final Pattern STAMP = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)]");
    public final Call.Factory client;
    public final HttpUrl url;

    public LyricsSource(Call.Factory client, String redirect) {
        this.client = client;
        HttpUrl fixed = HttpUrl.get(URL);
        if (redirect != null) {
            HttpUrl to = HttpUrl.get(redirect);
            fixed = fixed.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        this.url = fixed;
    }

    /** 404 means the source has no record of the track. */
    public LyricsState fetch(PendingItem track) throws IOException {
        HttpUrl.Builder query = url.newBuilder()
            .addQueryParameter("track_name", track.title)
            .addQueryParameter("artist_name", track.artist);
        if (track.duration > 0) {
            query.addQueryParameter("duration", Long.toString(track.duration));
        }
        try (Response response = client.newCall(new Request.Builder().url(query.build()).build()).execute()) {
            if (response.code() == 404) {
                return LyricsMissing.INSTANCE;
            }
            if (!response.isSuccessful()) {
                throw new IOException("Lyrics request failed: HTTP " + response.code());
            }
            JsonObject record = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(response.body().string()));
            if ("true".equals(field(record, "instrumental"))) {
                return LyricsInstrumental.INSTANCE;
            }
            String synced = field(record, "syncedLyrics");
            if (synced != null) {
                return new LyricsLoaded(parse(synced));
            }
            String plain = field(record, "plainLyrics");
            return plain != null ? new LyricsNote(plain) : LyricsMissing.INSTANCE;
        }
    }

    /** A JSON string or boolean field; null when absent or JSON null. */
    public static String field(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(value));
    }

    /** LRC text to lines sorted by time; a line with several stamps is sung at each of them. */
    public static List<LyricLine> parse(String lrc) {
        List<LyricLine> lines = new ArrayList<>();
        for (String row : lrc.split("\n")) {
            Matcher stamp = STAMP.matcher(row);
            List<Long> times = new ArrayList<>();
            int end = 0;
            while (stamp.find() && stamp.start() == end) {
                times.add(Long.parseLong(stamp.group(1)) * 60000L
                    + Math.round(Double.parseDouble(stamp.group(2)) * 1000.0));
                end = stamp.end();
            }
            String text = row.substring(end).trim();
            for (long time : times) {
                lines.add(new LyricLine(time, text));
            }
        }
        lines.sort(Comparator.comparingLong(line -> line.timeMs));
        return lines;
    }
}
