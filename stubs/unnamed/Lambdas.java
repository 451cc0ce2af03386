// Stands in for Compose's rememberComposableLambda as NavigationItemRenderer spells it: Composables.composableLambda.
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableBlock composable(int key, Object block, ComposeContext composer) {
        return Composables.composableLambda(key, block, composer);
    }
}
