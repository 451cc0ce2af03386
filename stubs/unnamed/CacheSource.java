// Stands in for media3's CacheDataSource: reads a cached entry, else the upstream while writing
// the entry (unless read-only); an entry counts once it was read to its end from position 0.
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.Map;

public final class CacheSource implements DataSourceBase {
    public final MediaCache cache;
    public final DataSourceBase upstream;
    public final boolean readOnly;
    public Uri uri;
    public RandomAccessFile cached;
    public File entry;
    public File partial;
    public FileOutputStream writer;

    public CacheSource(MediaCache cache, DataSourceBase upstream, boolean readOnly) {
        this.cache = cache;
        this.upstream = upstream;
        this.readOnly = readOnly;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        // Only the upstream gets the listener, so reads served from a cached file report no
        // transfers, unlike media3's CacheDataSource, which also adds the listener to its cache
        // reader.
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        entry = cache.file(dataSpec.cacheKey());
        if (entry.exists()) {
            cached = new RandomAccessFile(entry, "r");
            cached.seek(dataSpec.position);
            long left = entry.length() - dataSpec.position;
            return dataSpec.length == -1L ? left : Math.min(left, dataSpec.length);
        }
        long length = upstream.open(dataSpec);
        // Only a read of the whole entry can fill it.
        if (!readOnly && dataSpec.position == 0L && dataSpec.length == -1L) {
            partial = new File(entry.getPath() + ".part");
            writer = new FileOutputStream(partial);
        }
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (cached != null) {
            return length == 0 ? 0 : cached.read(buffer, offset, length);
        }
        int read = upstream.read(buffer, offset, length);
        if (writer != null) {
            if (read > 0) {
                writer.write(buffer, offset, read);
            } else if (read == -1) {
                writer.close();
                writer = null;
                partial.renameTo(entry);
            }
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Map getResponseHeaders() {
        return cached != null ? Collections.emptyMap() : upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        if (cached != null) {
            cached.close();
            cached = null;
        } else {
            upstream.close();
        }
        // An entry left unfinished is dropped.
        if (writer != null) {
            writer.close();
            writer = null;
            partial.delete();
        }
    }
}
