// Stands in for Compose's Updater.set and applyCoroutine steps as TrackMenuLambda calls them (NodeUpdater's), and
// material-icons' Rounded.Radio.
package unnamed;

import java.util.List;

public final class ComposerHelper {
    private ComposerHelper() {
    }

    private static final VectorIcon radio = new VectorIcon("Rounded.Radio", 24f, 24f, List.of());

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, (UiComposer) composer, value);
    }

    public static void sync(Composer composer) {
        NodeUpdater.applyPending((UiComposer) composer);
    }

    public static VectorIcon radioIcon() {
        return radio;
    }
}
