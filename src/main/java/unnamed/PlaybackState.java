package unnamed;

/**
 * What plays, as the track lists mark it: the current track's id (null with nothing queued) and
 * whether it plays.
 */
public class PlaybackState {
    public final String trackId;
    public final boolean playing;

    public PlaybackState(String trackId, boolean playing) {
        this.trackId = trackId;
        this.playing = playing;
    }
}
