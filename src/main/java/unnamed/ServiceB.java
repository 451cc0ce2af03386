package unnamed;

/**
 * The track list that ActionDispatcher kind 5 renders (ActionHelper5.render), an object.
 */
public final class ServiceB implements TrackListKind {
    public static final ServiceB INSTANCE = new ServiceB();

    private ServiceB() {
    }
}
