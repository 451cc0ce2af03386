// Stands in for media3's MediaItem: one queue entry with its id, URI, cache key and metadata.
package unnamed;

import android.net.Uri;

public final class PlayerItem {
    public final String id;
    public final Uri uri;
    public final String cacheKey;
    public final String title;
    public final String artist;

    public PlayerItem(String id, Uri uri, String cacheKey, String title, String artist) {
        this.id = id;
        this.uri = uri;
        this.cacheKey = cacheKey;
        this.title = title;
        this.artist = artist;
    }

    public TrackBuilder toBuilder() {
        TrackBuilder builder = new TrackBuilder();
        builder.id = id;
        builder.uri = uri;
        builder.cacheKey = cacheKey;
        builder.title = title;
        builder.artist = artist;
        return builder;
    }
}
