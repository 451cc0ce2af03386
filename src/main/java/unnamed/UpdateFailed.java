package unnamed;

/**
 * A check or download that stopped, with the message to show.
 */
public final class UpdateFailed implements UpdateState {
    public final String message;

    public UpdateFailed(String message) {
        this.message = message;
    }
}
