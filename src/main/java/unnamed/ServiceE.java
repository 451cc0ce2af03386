package unnamed;

/**
 * A crate's track list, which ActionDispatcher kind 7 renders from its route's crate id.
 */
public final class ServiceE implements TrackListKind {
    public final long value;

    public ServiceE(long value) {
        this.value = value;
    }
}
