package unnamed;

/**
 * A track as its menu shows it: loved or not, kept offline (its download requested) or not, the
 * crate whose page it is on (null elsewhere), and whether the menu shows the crate picker.
 */
public final class TrackItem {
    public final PendingItem track;
    public final boolean loved;
    public final boolean downloadRequested;
    public final Crate crate;
    public final boolean pickingCrate;

    public TrackItem(PendingItem track, boolean loved, boolean downloadRequested, Crate crate, boolean pickingCrate) {
        this.track = track;
        this.loved = loved;
        this.downloadRequested = downloadRequested;
        this.crate = crate;
        this.pickingCrate = pickingCrate;
    }
}
