package unnamed;

/**
 * The track list that ActionDispatcher kind 5 renders (TrackListScreen.render), an object.
 */
public final class LovedKind implements TrackListKind {
    public static final LovedKind INSTANCE = new LovedKind();

    private LovedKind() {
    }
}
