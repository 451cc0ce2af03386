package unnamed;

public final class LifecycleCallback extends LayoutModifier {
    /**
     * Shared instance built with arguments 0, 1, 1.
     */
    public static final LifecycleCallback DEFAULT_INSTANCE = new LifecycleCallback(0, 1, 1);

    public LifecycleCallback(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void measure(MeasureScope measureScope, Placeable measurable, MeasureBuffer heightPx, Constraints widthPx, MeasureResult first) {
        // The entry in slot 0 is recorded first, then the listener is told it was added.
        RememberedEntry second = (RememberedEntry) measureScope.getObject(0);
        widthPx.entries.add(second);
        widthPx.listener.onAdded(second);
    }
}
