// Stands in for Compose's compound-key-hash update of a layout node.
package unnamed;

public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static void applyKeyHash(int keyHash, UiComposer composer, NodeSetter setter, UiComposer target) {
        NodeUpdater.set(setter, target, Integer.valueOf(keyHash));
    }

    /** The same, for the Composer as TrackMenuLambda types it. */
    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer target) {
        NodeUpdater.set(setter, target, Integer.valueOf(keyHash));
    }
}
