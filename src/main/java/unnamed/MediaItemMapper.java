package unnamed;

import android.net.Uri;

/**
 * Turns a library track into the player's item: the id and metadata only, since the session
 * callback gives each item its URI and cache key.
 */
public final class MediaItemMapper {
    private MediaItemMapper() {
    }

    public static Track toMediaItem(PendingItem track) {
        Track item = new Track(track.id, null, null, track.title, track.artist);
        item.artworkUri = track.artwork == null ? null : Uri.parse(track.artwork);
        return item;
    }
}
