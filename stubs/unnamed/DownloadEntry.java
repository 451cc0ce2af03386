// Stands in for media3's Download: a request, its state (0 queued, 2 downloading, 3 completed,
// 4 failed, 5 removing) and its progress.
package unnamed;

public final class DownloadEntry {
    public final DownloadRequest request;
    public volatile int state;
    public final TransferProgress progressInfo = new TransferProgress();

    public DownloadEntry(DownloadRequest request, int state) {
        this.request = request;
        this.state = state;
    }
}
