package unnamed;

import okhttp3.MediaType;

/**
 * Parses a media type with OkHttp; throws IllegalArgumentException on a malformed one.
 */
public final class MediaTypeParser {
    private MediaTypeParser() {
    }

    public static MediaTypeInfo parse(String text) {
        return new MediaTypeInfo(MediaType.get(text));
    }
}
