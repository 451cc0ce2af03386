package unnamed;

import dev.crate.playback.PlaybackService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The session's callback: every controller gets the default player commands, and every item a
 * controller queues goes through the service's buildPlayableTrack, which gives it its stream URI
 * and cache key.
 */
public final class PlaybackSessionCallback implements SessionCallback {
    public final PlaybackService service;

    public PlaybackSessionCallback(PlaybackService service) {
        this.service = service;
    }

    @Override
    public Set<Integer> onConnect(PlayerSession session, SessionController controller) {
        return SessionImpl.DEFAULT_COMMANDS;
    }

    @Override
    public List<Track> onAddMediaItems(PlayerSession session, SessionController controller, List<Track> items) {
        List<Track> playable = new ArrayList<>(items.size());
        for (Track item : items) {
            playable.add(service.buildPlayableTrack(item));
        }
        return playable;
    }
}
