package unnamed;

/**
 * Asks MessageStore to clear its messages; the value says nothing more for now.
 */
public final class ClearRequest {
    public final Object value;

    public ClearRequest(Object value) {
        this.value = value;
    }
}
