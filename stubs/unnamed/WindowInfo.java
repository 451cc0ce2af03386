// Stands in for media3's Timeline.Window.
package unnamed;

public final class WindowInfo {
    public boolean live;

    public boolean isLive() {
        return live;
    }
}
