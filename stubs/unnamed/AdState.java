// Stands in for media3's AdPlaybackState; only its no-ads value is used.
package unnamed;

public final class AdState {
    public static final AdState NONE = new AdState();
}
