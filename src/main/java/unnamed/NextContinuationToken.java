package unnamed;

/**
 * A browse continuation that goes in the query (ctoken, continuation, type=next).
 */
public final class NextContinuationToken {
    public final String token;

    public NextContinuationToken(String token) {
        this.token = token;
    }
}
