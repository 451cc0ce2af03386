package unnamed;

/**
 * Which track list a list screen shows (ActionHelper5.render): Loved (ServiceB), Downloaded
 * (ServiceC) or a crate (ServiceE); DispatchLambda c4 picks the list's empty state by it.
 */
public interface TrackListKind extends ScreenCallbacks {
}
