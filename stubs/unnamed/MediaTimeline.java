// Stands in for media3's Timeline: windows and periods of the queue; here one of each per item.
package unnamed;

public abstract class MediaTimeline {
    public abstract int count();

    public abstract WindowInfo windowAt(int index, WindowInfo window, long defaultPositionProjectionUs);

    public abstract PeriodInfo periodAt(int index, PeriodInfo period, boolean setIds);
}
