/*
 * Renders TrackMenuLambda's header in a Robolectric activity and reads back the summary line it
 * builds for a three-track album. In the downloads map two tracks are Done and one is Queued, and
 * the wifiOnly snapshot state decides what the queued track is said to wait for. Changing that
 * state and idling the main looper recomposes the view, so the second lookup sees the new text.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** TrackMenuLambda's album header, composed with the app's actions: what the tracks not yet offline wait for. */
@RunWith(RobolectricTestRunner.class)
public class TrackMenuTest {
    static final PendingItem A = new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", null, null);
    static final PendingItem B = new PendingItem(242, "vid0000002b", "Tin Roof Rain", "Mira Vale", null, null);
    static final PendingItem C = new PendingItem(213, "vid0000003c", "Low Tide", "Mira Vale", null, null);
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final LibraryActions actions = new LibraryActions(activity, null, CoroutineScopeKt.MainScope());

    @Test
    public void headerSaysWhatTheTracksNotYetOfflineWaitFor() {
        // 205 + 242 + 213 seconds make 660, the 11 min of the header. Two Done out of three give
        // the 2/3 offline.
        Map downloads = Map.of(A.id, new DownloadProgress(DownloadStatus.Done, 100),
                B.id, new DownloadProgress(DownloadStatus.Done, 100), C.id, new DownloadProgress(DownloadStatus.Queued, 0));
        SnapshotValue pending = StateFactory.mutableStateOf(true);
        SnapshotValue wifiOnly = StateFactory.mutableStateOf(true);
        AlbumInfo album = new AlbumInfo("Rain Songs", "Mira Vale", null, List.of(A, B, C), null, null);
        ComposeView view = ComposeView.setContent(activity, (composer, changed) -> new TrackMenuLambda(album,
                downloads, actions, pending, wifiOnly, actions.scope).invoke(ItemScope.INSTANCE, composer, 0));
        assertNotNull(ComposeRuntimeTest.find(view, "3 tracks \u00b7 11 min \u00b7 2/3 offline \u00b7 waiting for Wi-Fi"));
        wifiOnly.setValue(false);
        // Recomposition is posted to the main looper, so it has to be idled before the view shows
        // the new text.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ComposeRuntimeTest.find(view, "3 tracks \u00b7 11 min \u00b7 2/3 offline \u00b7 waiting for a connection"));
    }
}
