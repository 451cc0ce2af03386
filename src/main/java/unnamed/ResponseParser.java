package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Finds renderers and values in InnerTube's JSON responses.
 */
public final class ResponseParser {
    public static final ResponseParser INSTANCE = new ResponseParser();
    /** A track length as InnerTube writes it: "3:25" or "1:02:03". */
    public static final Regex durationPattern = new Regex("\\d+(:\\d{2}){1,2}");
    public static final List<String> artistPageTypes =
            CollectionsKt.listOf("MUSIC_PAGE_TYPE_ARTIST", "MUSIC_PAGE_TYPE_USER_CHANNEL");

    private ResponseParser() {
    }

    /** Every value stored under key anywhere in the tree, in document order. */
    public static Sequence findAll(JsonElement root, String key) {
        List<JsonElement> out = new ArrayList<>();
        collect(root, key, out);
        return CollectionsKt.asSequence(out);
    }

    private static void collect(JsonElement node, String key, List<JsonElement> out) {
        if (node instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) node).entrySet()) {
                if (e.getKey().equals(key)) out.add(e.getValue());
                collect(e.getValue(), key, out);
            }
        } else if (node instanceof JsonArray) {
            for (JsonElement item : (JsonArray) node) collect(item, key, out);
        }
    }

    /** Follows path through nested objects; null where a step is missing. */
    public static JsonElement at(JsonElement node, String... path) {
        for (String key : path) {
            if (!(node instanceof JsonObject)) return null;
            node = ((JsonObject) node).get(key);
        }
        return node;
    }

    public static JsonObject objectAt(JsonElement node, String... path) {
        JsonElement found = at(node, path);
        return found instanceof JsonObject ? (JsonObject) found : null;
    }

    public static String stringAt(JsonElement node, String... path) {
        JsonElement found = at(node, path);
        return found instanceof JsonPrimitive && !(found instanceof JsonNull)
                ? ((JsonPrimitive) found).getContent() : null;
    }

    /** The text of a text object: its runs joined, or its simpleText; null when it has neither. */
    public static String runsText(JsonElement text) {
        JsonElement runs = at(text, "runs");
        if (runs instanceof JsonArray) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement run : (JsonArray) runs) {
                String part = stringAt(run, "text");
                if (part != null) sb.append(part);
            }
            return sb.toString();
        }
        return stringAt(text, "simpleText");
    }

    /** A plain string, or the text of a text object. */
    public static String asString(JsonElement element) {
        return element instanceof JsonPrimitive ? stringAt(element) : runsText(element);
    }

    /** The url of the last (largest) of the first thumbnails list under renderer. */
    public static String thumbnailUrl(JsonObject renderer) {
        Object thumbnails = SequencesKt.firstOrNull(findAll(renderer, "thumbnails"));
        if (!(thumbnails instanceof JsonArray) || ((JsonArray) thumbnails).isEmpty()) return null;
        return stringAt((JsonElement) CollectionsKt.last((JsonArray) thumbnails), "url");
    }

    /**
     * A collection from its browse id: "VL" playlists open as playlist?list=, albums ("MPRE")
     * by their browse page, anything else as an artist's channel.
     */
    public static CollectionInfo collectionOf(String browseId, String title, String subtitle, String artworkUrl) {
        String url;
        CollectionKind kind;
        if (browseId.startsWith("VL")) {
            url = "https://music.youtube.com/playlist?list=" + browseId.substring(2);
            kind = CollectionKind.PLAYLIST;
        } else if (browseId.startsWith("MPRE")) {
            url = "https://music.youtube.com/browse/" + browseId;
            kind = CollectionKind.ALBUM;
        } else {
            url = "https://music.youtube.com/channel/" + browseId;
            kind = CollectionKind.ARTIST;
        }
        return new CollectionInfo(url, title == null ? "" : title, subtitle == null ? "" : subtitle, artworkUrl, kind);
    }

    /** The playlists, albums and artists shown as cards on a browse page. */
    public static List playlists(JsonElement page) {
        return SequencesKt.toList(SequencesKt.mapNotNull(findAll(page, "musicTwoRowItemRenderer"), new DispatchFunction((byte) 10)));
    }

    /** The tracks listed on a browse page (a playlist's, an album's). */
    public static List tracks(JsonElement page) {
        return SequencesKt.toList(SequencesKt.mapNotNull(findAll(page, "musicResponsiveListItemRenderer"), new DispatchFunction((byte) 13)));
    }

    /**
     * The shelves of a browse page (the charts'): each shelf's title and its cards (playlists,
     * albums, artists), each card once by url.
     */
    public static List sections(JsonElement page) {
        List out = new ArrayList();
        for (Object shelf : SequencesKt.asIterable(findAll(page, "musicCarouselShelfRenderer"))) {
            JsonElement runs = at((JsonElement) shelf, "header", "musicCarouselShelfBasicHeaderRenderer", "title", "runs");
            String title = runs instanceof JsonArray
                    ? CollectionsKt.joinToString((JsonArray) runs, "", "", "", -1, "...", new DispatchFunction((byte) 9)) : "";
            Sequence cards = SequencesKt.plus(
                    SequencesKt.mapNotNull(findAll((JsonElement) shelf, "musicTwoRowItemRenderer"), new DispatchFunction((byte) 10)),
                    SequencesKt.mapNotNull(findAll((JsonElement) shelf, "musicResponsiveListItemRenderer"), new DispatchFunction((byte) 11)));
            out.add(new ChartGroup(title, SequencesKt.toList(SequencesKt.distinctBy(cards, new DispatchFunction((byte) 12)))));
        }
        return out;
    }
}
