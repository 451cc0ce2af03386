package unnamed;

/**
 * A browse continuation that goes in the request body.
 */
public final class ContinuationToken {
    public final String token;

    public ContinuationToken(String token) {
        this.token = token;
    }
}
