// Stands in for media3's DownloadRequest: what to download (id, uri) and under which cache key.
package unnamed;

import android.net.Uri;

import java.util.List;

public final class DownloadRequest {
    public final String id;
    public final Uri uri;
    public final String customCacheKey;
    public final byte[] data;

    public DownloadRequest(String id, Uri uri, String mimeType, List streamKeys, byte[] keySetId,
            String customCacheKey, byte[] data, Object byteRange, Object timeRange) {
        this.id = id;
        this.uri = uri;
        this.customCacheKey = customCacheKey;
        this.data = data;
    }
}
