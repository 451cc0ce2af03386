// Stands in for Compose's Updater: a node property set on first composition or when its value changes.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The same, for the Composer as TrackMenuLambda types it. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        set(setter, (UiComposer) composer, value);
    }

    /** The node's pending updates: applied with each set, so none are left here. */
    public static void applyPending(Composer composer) {
    }
}
