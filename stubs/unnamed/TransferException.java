// Stands in for media3's HttpDataSource.HttpDataSourceException.
package unnamed;

public class TransferException extends SourceException {
    public TransferException(String message, Throwable cause) {
        super(message, cause);
    }
}
