// Stands in for media3's Timeline.Window.
package unnamed;

public final class WindowInfo {
    public Track item;
    public long durationUs;
    public boolean live;

    public boolean isLive() {
        return live;
    }
}
