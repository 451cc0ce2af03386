package unnamed;

import android.net.Uri;

/**
 * Turns a library track into the player's item (the id and metadata only, since the session
 * callback gives each item its URI and cache key), and the player's item back into a library track.
 */
public final class MediaItemMapper {
    private MediaItemMapper() {
    }

    public static Track toMediaItem(PendingItem track) {
        Track item = new Track(track.id, null, null, track.title, track.artist);
        item.artworkUri = track.artwork == null ? null : Uri.parse(track.artwork);
        return item;
    }

    /** The item carries the track's id, title, artist and artwork; duration and album stay unknown. */
    public static PendingItem toPendingItem(Track item) {
        String artwork = item.artworkUri == null ? null : item.artworkUri.toString();
        return new PendingItem(0L, item.id, item.title, item.artist, null, artwork);
    }
}
