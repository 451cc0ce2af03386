package unnamed;

/**
 * Which track list a list screen shows (TrackListScreen.render): Loved (LovedKind), Downloaded
 * (DownloadedKind) or a crate (CrateListKind); DispatchLambda c4 picks the list's empty state by it.
 */
public interface TrackListKind extends ScreenCallbacks {
}
