// Stands in for media3's HttpDataSource.InvalidResponseCodeException.
package unnamed;

public final class HttpStatusException extends ResponseException {
    public final int statusCode;

    /**
     * Keeps no headers, body or DataSpec, unlike media3's exception.
     */
    public HttpStatusException(int statusCode) {
        super("Response code: " + statusCode);
        this.statusCode = statusCode;
    }
}
