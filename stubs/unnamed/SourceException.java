// Stands in for media3's DataSourceException.
package unnamed;

import java.io.IOException;

public class SourceException extends IOException {
    public SourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
