package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's range functions as the code calls them, and the player's item read back as the library
 * track.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The item carries the track's id, title, artist and artwork; duration and album stay unknown. */
    public static PendingItem toPendingItem(Track item) {
        String artwork = item.artworkUri == null ? null : item.artworkUri.toString();
        return new PendingItem(0L, item.id, item.title, item.artist, null, artwork);
    }
}
