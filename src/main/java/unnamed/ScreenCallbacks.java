package unnamed;

/**
 * A track list's kind as ScreenContentFunction names it (its empty state's): TrackListKind extends it.
 */
public interface ScreenCallbacks {
}
