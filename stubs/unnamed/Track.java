// Stands in for media3's MediaItem: one queue entry with its id, URI, cache key and metadata.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class Track {
    public static final String KEY_ID = Integer.toString(0, 36);
    public static final String KEY_URI = Integer.toString(1, 36);
    public static final String KEY_CACHE_KEY = Integer.toString(2, 36);
    public static final String KEY_TITLE = Integer.toString(3, 36);
    public static final String KEY_ARTIST = Integer.toString(4, 36);
    public final String id;
    public final Uri uri;
    public final String cacheKey;
    public final String title;
    public final String artist;
    /** MediaMetadata's artworkUri; set after building, null when the track has no art. */
    public Uri artworkUri;

    public Track(String id, Uri uri, String cacheKey, String title, String artist) {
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
        builder.artworkUri = artworkUri;
        return builder;
    }

    /** instanceId names the process that wrote the bundle; items carry no binder, so it is unused. */
    public static Track fromBundle(int instanceId, Bundle bundle) {
        String uri = bundle.getString(KEY_URI);
        return new Track(bundle.getString(KEY_ID, ""), uri == null ? null : Uri.parse(uri),
                bundle.getString(KEY_CACHE_KEY), bundle.getString(KEY_TITLE), bundle.getString(KEY_ARTIST));
    }
}
