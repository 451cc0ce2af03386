// Stands in for media3's HttpDataSource.InvalidContentTypeException family: a bad HTTP response.
package unnamed;

public class ResponseException extends TransferException {
    public ResponseException(String message) {
        super(message, null);
    }
}
