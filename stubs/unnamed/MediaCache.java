// Stands in for media3's SimpleCache: whole entries kept as files in one folder, by cache key.
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public final class MediaCache {
    public final File dir;

    public MediaCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    /** The keys of the entries kept. */
    public Set<String> getKeys() {
        Set<String> keys = new HashSet<>();
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            byte[] key = new byte[f.getName().length() / 2];
            for (int i = 0; i < key.length; i++) key[i] = (byte) Integer.parseInt(f.getName().substring(2 * i, 2 * i + 2), 16);
            keys.add(new String(key, StandardCharsets.UTF_8));
        }
        return keys;
    }

    public void removeResource(String key) {
        file(key).delete();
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
