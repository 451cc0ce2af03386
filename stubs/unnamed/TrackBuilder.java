// Stands in for media3's MediaItem.Builder.
package unnamed;

import android.net.Uri;

/**
 * Values are set as public fields here, whereas media3's MediaItem.Builder takes chained setters.
 */
public final class TrackBuilder {
    public String id;
    public Uri uri;
    public String cacheKey;
    public String title;
    public String artist;
    public Uri artworkUri;

    public Track build() {
        Track track = new Track(id, uri, cacheKey, title, artist);
        track.artworkUri = artworkUri;
        return track;
    }
}
