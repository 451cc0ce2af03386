package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import dev.crate.playback.PlaybackService;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** TrackMenuLambda's album header and track menu, composed with the app's actions. */
@RunWith(RobolectricTestRunner.class)
public class TrackMenuTest {
    static final PendingItem A = new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", null, null);
    static final PendingItem B = new PendingItem(242, "vid0000002b", "Tin Roof Rain", "Mira Vale", null, null);
    static final PendingItem C = new PendingItem(213, "vid0000003c", "Low Tide", "Mira Vale", null, null);
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final LibraryActions actions = new LibraryActions(activity, Scopes.mainScope());

    @Test
    public void headerCountsTheOfflineTracksAndSaysWhatTheOthersWaitFor() {
        SnapshotValue downloads = StateFactory.mutableStateOf(Map.of(A.id, done(DownloadStatus.Done),
                B.id, done(DownloadStatus.Done), C.id, done(DownloadStatus.Queued)));
        SnapshotValue pending = StateFactory.mutableStateOf(true);
        SnapshotValue wifiOnly = StateFactory.mutableStateOf(true);
        AlbumInfo album = new AlbumInfo("Rain Songs", "Mira Vale", null, List.of(A, B, C), null);
        ComposeView view = ComposeView.setContent(activity, (composer, changed) -> new TrackMenuLambda(album,
                (Map) downloads.getValue(), actions, pending, wifiOnly, actions.scope).invoke(ItemScope.INSTANCE, composer, 0));
        assertNotNull(ComposeRuntimeTest.find(view, "3 tracks \u00b7 11 min \u00b7 2/3 offline \u00b7 waiting for Wi-Fi"));
        wifiOnly.setValue(false);
        idle();
        assertNotNull(ComposeRuntimeTest.find(view, "3 tracks \u00b7 11 min \u00b7 2/3 offline \u00b7 waiting for a connection"));
        pending.setValue(false);
        downloads.setValue(Map.of(A.id, done(DownloadStatus.Done), B.id, done(DownloadStatus.Done), C.id, done(DownloadStatus.Failed)));
        idle();
        assertNotNull(ComposeRuntimeTest.find(view, "3 tracks \u00b7 11 min \u00b7 2/3 offline \u00b7 some failed"));
        assertNotNull(ComposeRuntimeTest.find(view, "Retry failed downloads"));
        downloads.setValue(Map.of(A.id, done(DownloadStatus.Done), B.id, done(DownloadStatus.Done), C.id, done(DownloadStatus.Done)));
        idle();
        assertNotNull(ComposeRuntimeTest.find(view, "3 tracks \u00b7 11 min \u00b7 offline"));
        assertNull(ComposeRuntimeTest.find(view, "Retry failed downloads"));
    }

    @Test
    public void menuPlaysNextLovesAndTakesTheTrackOutOfItsCrate() {
        ServiceController<PlaybackService> started = Robolectric.buildService(PlaybackService.class).create();
        idle();
        AppContainer container = Containers.of(activity);
        long crateId = container.database.createCrate("Rainy day");
        for (PendingItem track : List.of(A, B, C)) {
            container.database.addToCrate(crateId, track);
        }
        actions.engine().setItems(List.of(MediaItemMapper.toMediaItem(A), MediaItemMapper.toMediaItem(B)), 0, 0L);
        TrackItem item = new TrackItem(C, false, false, container.database.crate(crateId), false);
        ComposeView view = ComposeView.setContent(activity, (composer, changed) -> new TrackMenuLambda(item, actions,
                actions.scope, Map.of(), new EventSender(new MessageStore()), null).invoke(ListItemHost.INSTANCE, composer, 0));
        click(view, "Play next");
        List<Track> queue = started.get().player.items;
        assertEquals(List.of(A.id, C.id, B.id), List.of(queue.get(0).id, queue.get(1).id, queue.get(2).id));
        click(view, "Love it");
        assertEquals(List.of(C.id), ids(container.database.loved()));
        click(view, "Take out of this crate");
        assertEquals(List.of(A.id, B.id), ids(container.database.crateTracks(crateId)));
        click(view, "Add to crate");
        assertTrue((Boolean) actions.pickingCrate.getValue());
        started.destroy();
    }

    static List<String> ids(List<PendingItem> tracks) {
        return tracks.stream().map(track -> track.id).toList();
    }

    static DownloadProgress done(DownloadStatus status) {
        return new DownloadProgress(status, status == DownloadStatus.Done ? 100 : 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A menu row is the view that holds its label. */
    static void click(View view, String label) {
        ((View) ComposeRuntimeTest.find(view, label).getParent()).performClick();
        idle();
    }
}
