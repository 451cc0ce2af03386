// Stands in for media3's DatabaseIOException: a failure of the cache index's storage.
package unnamed;

import java.io.IOException;

public final class StorageException extends IOException {
    public StorageException(Throwable cause) {
        super(cause);
    }
}
