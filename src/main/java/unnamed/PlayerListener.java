package unnamed;

import dev.crate.playback.PlaybackService;

import java.util.Objects;

import kotlinx.coroutines.Job;

/**
 * Follows the service's player: when the current item changes, the service's currentKey follows it
 * and the work still running for the previous item (serviceState) is cancelled.
 */
public final class PlayerListener implements UpdateCallback {
    public final PlaybackService service;

    public PlayerListener(PlaybackService service) {
        this.service = service;
    }

    @Override
    public void onEvents(MusicPlayer player, CommandRequest events) {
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
        service.serviceState = null;
    }
}
