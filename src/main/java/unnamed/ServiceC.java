package unnamed;

/**
 * The track list that ActionDispatcher kind 6 renders (ActionHelper5.render), an object.
 */
public final class ServiceC implements TrackListKind {
    public static final ServiceC INSTANCE = new ServiceC();

    private ServiceC() {
    }
}
