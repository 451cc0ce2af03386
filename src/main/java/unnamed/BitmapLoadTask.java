/*
 * Produces a decoded Bitmap when called, capped by the loader's maxSize: kind 0 decodes the byte
 * array held as source, and any other kind treats source as a Uri, reads it fully through a data
 * source from the loader's factory, then decodes those bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class BitmapLoadTask implements Callable {
    public final byte kind;
    public final BitmapDecoder loader;
    public final Object source;

    public BitmapLoadTask(BitmapDecoder loader, Object source, byte kind) {
        this.kind = kind;
        this.loader = loader;
        this.source = source;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                byte[] bytes = (byte[]) source;
                return BitmapDecoding.decode(bytes, bytes.length, loader.maxSize);
            default:
                return loadFromUri();
        }
    }

    private Object loadFromUri() throws IOException {
        Uri uri = (Uri) this.source;
        DataSourceBase dataSource = loader.sourceFactory.createSource();
        int maxDimension = loader.maxSize;
        Bitmap bitmap;
        try {
            DataSpec spec = new DataSpec(uri, 0L, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0);
            dataSource.open(spec);
            byte[] buffer = new byte[1024];
            int read = 0;
            int length = 0;
            // Read the whole stream, doubling the buffer whenever it is full.
            while (read != -1) {
                // Growing the buffer before each read keeps the requested length above zero; for
                // example, 3000 bytes grow the buffer from 1024 to 2048 to 4096, and the result is
                // then trimmed to 3000.
                if (length == buffer.length) {
                    buffer = Arrays.copyOf(buffer, buffer.length * 2);
                }
                read = dataSource.read(buffer, length, buffer.length - length);
                if (read != -1) {
                    length += read;
                }
            }
            byte[] data = Arrays.copyOf(buffer, length);
            bitmap = BitmapDecoding.decode(data, data.length, maxDimension);
        } catch (Throwable t) {
            dataSource.close();
            throw t;
        }
        dataSource.close();
        return bitmap;
    }
}
