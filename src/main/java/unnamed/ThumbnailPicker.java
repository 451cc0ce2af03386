package unnamed;

import java.util.List;

/**
 * Picks a search result's artwork from its thumbnails.
 */
public final class ThumbnailPicker {
    private ThumbnailPicker() {
    }

    /** The url of the tallest thumbnail (the first of equals), null when there is none. */
    public static String pick(List thumbnails) {
        Image best = null;
        for (Object thumbnail : thumbnails) {
            Image image = (Image) thumbnail;
            if (best == null || image.height > best.height) best = image;
        }
        return best == null ? null : best.url;
    }
}
