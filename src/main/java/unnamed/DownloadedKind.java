package unnamed;

/**
 * The track list that ActionDispatcher kind 6 renders (TrackListScreen.render), an object.
 */
public final class DownloadedKind implements TrackListKind {
    public static final DownloadedKind INSTANCE = new DownloadedKind();

    private DownloadedKind() {
    }
}
