// Stands in for media3's DownloadProgress: the share of a download done, -1 while unknown.
package unnamed;

public final class TransferProgress {
    public volatile float percent = -1f;
}
