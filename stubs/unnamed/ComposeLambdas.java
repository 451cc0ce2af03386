// Stands in for Compose's rememberComposableLambda as TrackMenuLambda spells it: Composables.composableLambda.
package unnamed;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableBlock composableLambda(int key, Object block, ComposeContext composer) {
        return Composables.composableLambda(key, block, composer);
    }

    /** The artwork of a url (Coil's AsyncImage as the app calls it): an image node, shown as the placeholder art. */
    public static void coverImage(String url, UiModifier modifier, Object contentDescription, ComposeContext composer, int changed, int defaults) {
        LayoutNodes.emit((UiComposer) composer, new ImagePolicy(url), modifier, null);
    }
}
