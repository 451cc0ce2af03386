package unnamed;

/**
 * Settings' storage actions: the size of the downloads and their removal, and the listening
 * history's clearing; as a SettingsViewModel, its writes.
 */
public final class SettingsController extends SettingsViewModel implements SectionModel {
    public final AppContainer container;
    // Read again on each read, so a pass after a download or a removal shows the size then.
    public final ValueHolder downloadedBytes;

    public SettingsController(AppContainer container) {
        super(container);
        this.container = container;
        this.downloadedBytes = () -> container.outerCache.getValue().getCacheSpace();
    }

    /** Keeps nothing offline; the downloads follow the offline set and remove every download. */
    public void removeAllDownloads() {
        container.database.clearOffline();
        container.downloads().start();
    }

    /** Forgets every play; crates, likes and downloads stay. */
    public void clearHistory() {
        container.database.clearPlays();
    }
}
