// Stands in for media3's DownloadManager.Listener, with the events DownloadCoordinator follows.
package unnamed;

public interface StateListener {
    void onDownloadsPaused(DownloadManagerClient downloadManager);

    void onDownloadsResumed(DownloadManagerClient downloadManager);

    void onDownloadRemoved(DownloadManagerClient downloadManager, DownloadEntry download);
}
