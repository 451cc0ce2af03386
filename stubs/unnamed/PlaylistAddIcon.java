// Stands in for material-icons' AutoMirrored.Rounded.PlaylistAdd: the icon, built on first use.
package unnamed;

public final class PlaylistAddIcon {
    private PlaylistAddIcon() {
    }

    public static VectorIcon cached;
}
