package unnamed;

/**
 * Kotlin's range clamps, and the player's item read back as the library track.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The item carries the track's id, title, artist and artwork; duration and album stay unknown. */
    public static PendingItem toPendingItem(Track item) {
        String artwork = item.artworkUri == null ? null : item.artworkUri.toString();
        return new PendingItem(0L, item.id, item.title, item.artist, null, artwork);
    }
}
