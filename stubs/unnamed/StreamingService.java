// Stands in for NewPipe Extractor's YouTube service (ServiceList.YouTube) and its YouTube Music search extractor.
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class StreamingService {
    /** The YouTube service (ServiceList.YouTube). */
    public static final StreamingService YouTube = new StreamingService();
    public static final String SEARCH_URL = "https://music.youtube.com/youtubei/v1/search?prettyPrint=false";
    public static final String CLIENT_VERSION = "1.20250310.01.00";

    /**
     * The first page of YouTube Music's results for the query under one content filter
     * (music_songs, music_albums, music_artists, music_playlists), asked through NewPipe's
     * downloader in its localization: songs as StreamInfoItems, artists as ChannelInfoItems,
     * albums and playlists as PlaylistInfoItems.
     */
    public List<InfoItem> search(String query, String contentFilter) throws IOException {
        String body = "{\"context\":{\"client\":{\"clientName\":\"WEB_REMIX\",\"clientVersion\":\"" + CLIENT_VERSION
                + "\",\"hl\":" + quote(NewPipe.preferredLocalization == null ? null : NewPipe.preferredLocalization.languageCode)
                + ",\"gl\":" + quote(NewPipe.preferredContentCountry == null ? null : NewPipe.preferredContentCountry.countryCode) + "}},\"query\":" + quote(query == null ? "" : query)
                + ",\"params\":" + quote(contentFilter) + "}";
        List<JsonObject> rows = new ArrayList<>();
        rows(Json.Default.parseToJsonElement(NewPipe.downloader.post(SEARCH_URL, body.getBytes(StandardCharsets.UTF_8))), rows);
        List<InfoItem> items = new ArrayList<>();
        for (JsonObject row : rows) {
            String name = text(at(row, "flexColumns", "0", "musicResponsiveListItemFlexColumnRenderer", "text"));
            // The subtitle up to its first bullet: a song's artist, an album's kind and artist, a playlist's owner.
            String subtitle = text(at(row, "flexColumns", "1", "musicResponsiveListItemFlexColumnRenderer", "text")).split(" \u2022 ")[0];
            List<Image> thumbnails = new ArrayList<>();
            JsonElement images = at(row, "thumbnail", "musicThumbnailRenderer", "thumbnail", "thumbnails");
            for (JsonElement image : images == null ? new JsonArray(List.of()) : (JsonArray) images) {
                thumbnails.add(new Image(string(at(image, "url")), number(at(image, "height")), number(at(image, "width"))));
            }
            String videoId = string(at(row, "playlistItemData", "videoId"));
            String browseId = string(at(row, "navigationEndpoint", "browseEndpoint", "browseId"));
            if (videoId != null) {
                items.add(new StreamInfoItem("https://music.youtube.com/watch?v=" + videoId, name, thumbnails, subtitle,
                        seconds(text(at(row, "fixedColumns", "0", "musicResponsiveListItemFixedColumnRenderer", "text")))));
            } else if (browseId != null && browseId.startsWith("UC")) {
                items.add(new ChannelInfoItem("https://music.youtube.com/channel/" + browseId, name, thumbnails));
            } else if (browseId != null) {
                items.add(new PlaylistInfoItem(browseId.startsWith("VL") ? "https://music.youtube.com/playlist?list="
                        + browseId.substring(2) : "https://music.youtube.com/browse/" + browseId, name, thumbnails, subtitle));
            }
        }
        return items;
    }

    /** Every result row of the answer's shelves, in order. */
    private static void rows(JsonElement node, List<JsonObject> out) {
        if (node instanceof JsonObject) {
            JsonElement row = ((JsonObject) node).get("musicResponsiveListItemRenderer");
            if (row != null) out.add((JsonObject) row);
            else for (JsonElement child : ((JsonObject) node).values()) rows(child, out);
        } else if (node instanceof JsonArray) {
            for (JsonElement child : (JsonArray) node) rows(child, out);
        }
    }

    /** The node at the path: names in objects, indexes in arrays; null where it is missing. */
    private static JsonElement at(JsonElement node, String... path) {
        for (String key : path) {
            if (node instanceof JsonArray) node = ((JsonArray) node).size() > Integer.parseInt(key) ? ((JsonArray) node).get(Integer.parseInt(key)) : null;
            else node = node instanceof JsonObject ? ((JsonObject) node).get(key) : null;
        }
        return node;
    }

    /** The joined text of a runs object ("" when missing). */
    private static String text(JsonElement runs) {
        StringBuilder out = new StringBuilder();
        JsonElement list = at(runs, "runs");
        if (list instanceof JsonArray) for (JsonElement run : (JsonArray) list) out.append(string(at(run, "text")));
        return out.toString();
    }

    private static String string(JsonElement node) {
        return node instanceof JsonPrimitive ? ((JsonPrimitive) node).getContent() : null;
    }

    private static int number(JsonElement node) {
        return node instanceof JsonPrimitive ? Integer.parseInt(((JsonPrimitive) node).getContent()) : 0;
    }

    /** "h:mm:ss" or "m:ss" in seconds, -1 when it is not a duration. */
    private static long seconds(String text) {
        long seconds = 0;
        try {
            for (String part : text.split(":")) seconds = seconds * 60 + Long.parseLong(part);
        } catch (NumberFormatException e) {
            return -1;
        }
        return seconds;
    }

    private static String quote(String text) {
        return JsonElementKt.JsonPrimitive(text).toString();
    }
}
