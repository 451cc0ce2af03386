package unnamed;

/**
 * A checked update newer than the installed version, ready to download.
 */
public final class UpdateAvailable implements UpdateState {
    public final String version;
    // Null when the release has no notes.
    public final String notes;
    public final int versionCode;

    public UpdateAvailable(String version, String notes, int versionCode) {
        this.version = version;
        this.notes = notes;
        this.versionCode = versionCode;
    }
}
