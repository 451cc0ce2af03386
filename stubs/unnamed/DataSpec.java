// Stands in for media3's DataSpec: which bytes of which URI a data source reads.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DataSpec {
    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map httpRequestHeaders;
    public final long position;
    /** -1 reads to the end. */
    public final long length;
    /** The cache key; null keys the cache by the URI. */
    public final String key;
    public final int flags;

    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map headers,
            long position, long length, String key, int flags) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = headers;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /** The part starting offset bytes in, of the given length (-1 to the end). */
    public DataSpec subrange(long offset, long length) {
        long left = this.length == -1L ? -1L : this.length - offset;
        return new DataSpec(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders,
                position + offset, length == -1L ? left : length, key, flags);
    }

    public DataSpec withUri(Uri newUri) {
        return new DataSpec(newUri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders,
                position, length, key, flags);
    }

    /** The cache key: the set key, else the URI. */
    public String cacheKey() {
        return key != null ? key : uri.toString();
    }
}
