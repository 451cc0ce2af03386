// Stands in for material-icons' AutoMirrored.Rounded.PlaylistPlay: the icon, built on first use.
package unnamed;

public final class PlaylistPlayIcon {
    private PlaylistPlayIcon() {
    }

    public static VectorIcon cached;
}
