package unnamed;

/**
 * Holds a failure's Throwable, passing Integer.MAX_VALUE to ResultBase.
 */
public final class FailureResult extends ResultBase {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
