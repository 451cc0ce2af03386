// Stands in for media3's SimpleCache: whole entries kept as files in one folder, by cache key.
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class MediaCache {
    public final File dir;

    public MediaCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    /** The file of a complete entry; it exists only once the entry was written to the end. */
    public File file(String key) {
        StringBuilder name = new StringBuilder();
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            name.append(String.format("%02x", b));
        }
        return new File(dir, name.toString());
    }

    /** The bytes its entries hold (SimpleCache.getCacheSpace). */
    public long getCacheSpace() {
        long bytes = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) bytes += file.length();
        }
        return bytes;
    }
}
