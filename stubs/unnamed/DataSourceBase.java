// Stands in for media3's DataSource: open a DataSpec, read its bytes, close.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface DataSourceBase {
    void addTransferListener(TransferListener transferListener);

    /** Returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Returns -1 at the end of the opened data. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    Map getResponseHeaders();

    void close() throws IOException;
}
