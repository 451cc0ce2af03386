package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * The Home screen's model: the charts' feed of the device's region (the featured card and top
 * artists), the tracks played last (Keep spinning) and the dig seeded by the latest of them (Fresh
 * digs: the search's songs by its artist), and playing what they list.
 */
public final class HomeViewModel extends Model {
    public final AppContainer container;
    public final PlayerController player;
    // Recently played tracks (PendingItem), latest first.
    public final SnapshotValue recent = StateFactory.mutableStateOf(EmptyItemList.INSTANCE);
    // The DigSection, null while nothing was played.
    public final SnapshotValue dig = StateFactory.mutableStateOf(null);
    // The HomeFeed, null until the charts load (and when they cannot).
    public final SnapshotValue feed = StateFactory.mutableStateOf(null);

    public HomeViewModel(AppContainer container, PlayerController player) {
        this.container = container;
        this.player = player;
    }

    /** Loads the feed, reads the plays again, then digs from the latest one. */
    public void refresh() {
        CoroutineLauncher.launch(Scopes.scopeOf(this), Dispatchers.getIO(), (scope, continuation) -> {
            try {
                feed.setValue(HomeFeed.load(container.music.getValue(), Locale.getDefault().getCountry()));
            } catch (Exception e) {
                // Without the charts Home shows no feature and no top artists.
            }
            List played = container.database.recentlyPlayed(8);
            recent.setValue(played);
            if (played.isEmpty()) {
                dig.setValue(null);
                return Unit.INSTANCE;
            }
            PendingItem seed = (PendingItem) played.get(0);
            dig.setValue(new DigSection(seed, Loading.INSTANCE));
            LoadState found;
            try {
                found = new Loaded(LibraryActions.artistSongs(container, seed));
            } catch (Exception e) {
                found = new LoadFailed(e);
            }
            dig.setValue(new DigSection(seed, found));
            return Unit.INSTANCE;
        }, 0);
    }

    public void play(List tracks, int index) {
        player.play(tracks, index, false);
    }
}
