package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * One track as the app keeps it: a row of the tracks table, a parsed search or browse result.
 */
public final class PendingItem {
    public final long duration;
    public final String id;
    public final String title;
    public final String artist;
    public final String album;
    public final String artwork;

    public PendingItem(long duration, String id, String title, String artist, String album, String artwork) {
        this.duration = duration;
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artwork = artwork;
    }

    /** The track as JSON, which a download keeps as its data so the track is known offline. */
    public String getPayload() {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        fields.put("duration", JsonElementKt.JsonPrimitive(duration));
        fields.put("id", JsonElementKt.JsonPrimitive(id));
        fields.put("title", JsonElementKt.JsonPrimitive(title));
        fields.put("artist", JsonElementKt.JsonPrimitive(artist));
        fields.put("album", JsonElementKt.JsonPrimitive(album));
        fields.put("artwork", JsonElementKt.JsonPrimitive(artwork));
        return new JsonObject(fields).toString();
    }
}
