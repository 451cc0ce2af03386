package unnamed;

/**
 * A crate's track list, which ActionDispatcher kind 7 renders from its route's crate id.
 */
public final class CrateListKind implements TrackListKind {
    public final long crateId;

    public CrateListKind(long crateId) {
        this.crateId = crateId;
    }
}
