package unnamed;

/**
 * One download's status and whole percent, as DownloadCoordinator.progress gives it by track id.
 */
public final class DownloadProgress {
    public final DownloadStatus status;
    public final int percent;

    public DownloadProgress(DownloadStatus status, int percent) {
        this.status = status;
        this.percent = percent;
    }
}
