// Stands in for Compose's rememberComposableLambda as TrackMenuLambda spells it: Composables.composableLambda.
package unnamed;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableBlock composableLambda(int key, Object block, ComposeContext composer) {
        return Composables.composableLambda(key, block, composer);
    }
}
