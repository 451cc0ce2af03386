/*
 * Wraps a MediaTimeline and rewrites each period it returns. If the period's window is live, the
 * period is reset from the passed-in period's fields with no ads and the last flag true; otherwise
 * it is marked as a placeholder.
 */
package unnamed;

public final class TimelineWrapper extends ForwardingTimeline {
    public final WindowInfo window = new WindowInfo();

    public TimelineWrapper(MediaTimeline mediaTimeline) {
        super(mediaTimeline);
    }

    @Override
    public final PeriodInfo periodAt(int index, PeriodInfo period, boolean setIds) {
        MediaTimeline wrappedTimeline = this.wrapped;
        PeriodInfo result = wrappedTimeline.periodAt(index, period, setIds);
        // The window field is overwritten on every lookup instead of allocating a new WindowInfo.
        if (wrappedTimeline.windowAt(result.windowIndex, this.window, 0L).isLive()) {
            result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdState.NONE, true);
        } else {
            result.isPlaceholder = true;
        }
        return result;
    }
}
