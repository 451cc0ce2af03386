package unnamed;

/**
 * The actions of an album or crate page, which one object gives its header (AlbumCallbacks) and
 * its track rows' menu (TrackActions): LibraryActions.
 */
public interface ScreenActions extends ContentScope {
}
