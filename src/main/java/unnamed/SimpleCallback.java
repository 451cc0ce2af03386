package unnamed;

import java.util.Arrays;

public final class SimpleCallback
implements UpdateCallback {
    public final Object target;
    public final byte kind;

    /**
     * The target's type depends on kind: WidgetUpdater for 0, ProviderHolder otherwise. A mismatch
     * throws ClassCastException on the first event.
     */
    public SimpleCallback(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public final void onEvents(MusicPlayer mediaController, PlayerEvents events) {
        switch (this.kind) {
            case 0: {
                mediaController.getClass();
                // Only the first five indexes count; the widget refreshes only if one of those
                // events occurred.
                int[] intArray = Arrays.copyOf(WidgetUpdater.ORDER_INDEXES, 5);
                if (events.flags.containsAny(intArray)) {
                    WidgetUpdater widgetUpdater = (WidgetUpdater) this.target;
                    widgetUpdater.onTrackChanged();
                }
                return;
            }
            default: {
                // Refreshes all four providers on every event, without checking which events
                // happened.
                ProviderHolder providerHolder = (ProviderHolder) this.target;
                ((RefreshTask) providerHolder.refreshTask).refresh();
                ((RefreshTask) providerHolder.refreshAction).refresh();
                ((RefreshTask) providerHolder.refreshJob).refresh();
                ((RefreshTask) providerHolder.refreshStep).refresh();
                return;
            }
        }
    }
}
