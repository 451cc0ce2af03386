/*
 * Player event callback whose kind picks the reaction. Kind 0 refreshes a WidgetUpdater target on
 * matching events, and any other kind refreshes all four refreshers of a ProviderHolder target on
 * every event.
 */
package unnamed;

public final class SimpleCallback
implements UpdateCallback {
    public final Object target;
    public final byte kind;

    public SimpleCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvents(MusicPlayer player, PlayerEvents events) {
        switch (this.kind) {
            case 0: {
                player.getClass();
                // The widgets refresh only if one of these events occurred.
                if (events.flags.containsAny(WidgetUpdater.REFRESH_EVENTS)) {
                    // The target is cast according to kind, so it must be a WidgetUpdater for kind
                    // 0 and a ProviderHolder otherwise, or a ClassCastException follows.
                    WidgetUpdater widgetUpdater = (WidgetUpdater) this.target;
                    widgetUpdater.onTrackChanged();
                }
                return;
            }
            default: {
                ProviderHolder providerHolder = (ProviderHolder) this.target;
                providerHolder.refreshTask.refresh();
                providerHolder.refreshAction.refresh();
                providerHolder.refreshJob.refresh();
                providerHolder.refreshStep.refresh();
                return;
            }
        }
    }
}
