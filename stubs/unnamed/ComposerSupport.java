// Stands in for Compose's Updater.set of the compound key hash (NodeUpdater.set) and a PathBuilder begun with moveTo,
// as TrackMenuLambda calls them.
package unnamed;

public final class ComposerSupport {
    private ComposerSupport() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        NodeUpdater.set(setter, (UiComposer) composer, Integer.valueOf(hash));
    }

    public static PathBuilder pathAt(float x, float y) {
        PathBuilder path = new PathBuilder((byte) 1);
        path.moveTo(x, y);
        return path;
    }
}
