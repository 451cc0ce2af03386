package unnamed;

/**
 * What the downloads screen shows of one download.
 */
public enum DownloadStatus {
    Queued,
    Downloading,
    Done,
    Failed
}
