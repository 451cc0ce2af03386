package unnamed;

/**
 * A verified update handed to the installer (or the unknown-sources setting).
 */
public final class UpdateDownloaded implements UpdateState {
    public final String version;
    // Null when the release has no notes.
    public final String notes;
    public final int versionCode;

    public UpdateDownloaded(String version, String notes, int versionCode) {
        this.version = version;
        this.notes = notes;
        this.versionCode = versionCode;
    }
}
