package unnamed;

import dev.crate.playback.PlaybackService;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Follows the service's player: when the current item changes, the service's currentKey follows it,
 * the work still running for the previous item (serviceState) is cancelled, and the new item's play
 * is recorded (syncSession) as the new work.
 */
public final class PlayerListener implements UpdateCallback {
    public final PlaybackService service;

    public PlayerListener(PlaybackService service) {
        this.service = service;
    }

    @Override
    public void onEvents(MusicPlayer player, PlayerEvents events) {
        Track item = player.getCurrentItem();
        String key = item == null ? null : item.id;
        if (Objects.equals(key, service.currentKey)) {
            return;
        }
        service.currentKey = key;
        Job previous = service.serviceState;
        if (previous != null) {
            previous.cancel(null);
        }
        // The item carries no album or duration: the library keeps the ones it has (saveTrack).
        service.serviceState = item == null ? null : CoroutineLauncher.launch(service.scope, null, (scope, continuation) ->
                SuspendWorkerKt.syncSession(service, new PendingItem(0, item.id, item.title, item.artist, null,
                        item.artworkUri == null ? null : item.artworkUri.toString()), (Continuation) continuation), 1);
    }
}
