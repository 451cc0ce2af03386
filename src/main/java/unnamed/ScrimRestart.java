package unnamed;

/**
 * The flags argument is not kept.
 */
public final class ScrimRestart implements SuspendFunction {
    public final long color;
    public final ValueLoader onDismiss;
    public final boolean visible;

    public ScrimRestart(long color, ValueLoader onDismiss, boolean visible, int flags) {
        this.color = color;
        this.onDismiss = onDismiss;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The priority is always built from 1, whatever the arguments.
        int priority = Priorities.of(1);
        Scrims.scrim(color, onDismiss, visible, (UiComposer) composer, priority);
        return UnitValue.INSTANCE;
    }
}
