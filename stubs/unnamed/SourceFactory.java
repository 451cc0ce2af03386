// Stands in for media3's ProgressiveMediaSource.Factory: loads an item's bytes through the data
// sources, keyed by the item's cache key.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;

public final class SourceFactory {
    public final DataSourceFactory upstream;
    public final ExtractorSet extractors;

    public SourceFactory(DataSourceFactory upstream, ExtractorSet extractors) {
        this.upstream = upstream;
        this.extractors = extractors;
    }

    /**
     * Reads all of the item's bytes into memory and never uses extractors, whereas media3's
     * Factory only builds a MediaSource that loads and extracts later.
     */
    public byte[] load(Track item) throws IOException {
        DataSourceBase source = upstream.createSource();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            source.open(new DataSpec(item.uri, 0L, 1, null, Collections.emptyMap(), 0L, -1L, item.cacheKey, 0));
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = source.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            source.close();
        }
        return out.toByteArray();
    }
}
