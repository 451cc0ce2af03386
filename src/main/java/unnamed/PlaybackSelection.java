package unnamed;

/**
 * One value of the playback settings: the stream quality and the active flag, as LaunchTask kind 4
 * hands them to PlaybackService.
 */
public final class PlaybackSelection {
    public final AudioQuality quality;
    public final boolean active;

    public PlaybackSelection(AudioQuality quality, boolean active) {
        this.quality = quality;
        this.active = active;
    }
}
