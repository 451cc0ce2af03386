package unnamed;

/**
 * What a track's menu does (TrackMenuLambda branch 1).
 */
public interface TrackActions extends ScreenActions {
    void playNext(PendingItem track);

    void addToQueue(PendingItem track);

    void startRadio(PendingItem track);

    void toggleLove(TrackItem item);

    /** Shows the crate picker in place of the menu. */
    void pickCrate();

    void addToCrate(Crate crate, PendingItem track);

    void download(TrackItem item);

    void retryDownload(PendingItem track);

    void removeDownload(TrackItem item);

    void moreFrom(PendingItem track, EventSender events);

    /** Takes the track out of the crate whose page shows it. */
    void takeOut(TrackItem item);
}
