package unnamed;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/**
 * A media type: OkHttp's MediaType.
 */
public final class MediaTypeInfo {
    public final MediaType type;

    public MediaTypeInfo(MediaType type) {
        this.type = type;
    }

    public static Charset charsetOf(MediaTypeInfo info) {
        return info.type.charset(null);
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
