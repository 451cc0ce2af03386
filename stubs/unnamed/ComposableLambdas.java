// Stands in for Compose's rememberComposableLambda as DispatchLambda spells it: Composables.composableLambda.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock lambda(int key, Object block, ComposeContext composer) {
        return Composables.composableLambda(key, block, composer);
    }
}
