// Stands in for media3's ForwardingTimeline.
package unnamed;

/**
 * Only these three calls are forwarded; media3's class also forwards period counts and period
 * lookups.
 */
public abstract class ForwardingTimeline extends MediaTimeline {
    public final MediaTimeline wrapped;

    protected ForwardingTimeline(MediaTimeline wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public int count() {
        return wrapped.count();
    }

    @Override
    public WindowInfo windowAt(int index, WindowInfo window, long defaultPositionProjectionUs) {
        return wrapped.windowAt(index, window, defaultPositionProjectionUs);
    }

    @Override
    public PeriodInfo periodAt(int index, PeriodInfo period, boolean setIds) {
        return wrapped.periodAt(index, period, setIds);
    }
}
