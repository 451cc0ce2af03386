// Stands in for material-icons' Rounded.FileDownloadOff: the icon, built on first use.
package unnamed;

public final class DownloadOffIcon {
    private DownloadOffIcon() {
    }

    public static VectorIcon cached;
}
