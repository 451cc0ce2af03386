// Stands in for Compose's rememberComposableLambda: the block as a ComposableBlock, the same one while the block is; and Coil's AsyncImage.
package unnamed;

public final class Composables {
    private Composables() {
    }

    public static ComposableBlock composableLambda(int key, Object block, ComposeContext composer) {
        UiComposer c = (UiComposer) composer;
        Object held = c.rememberedValue();
        if (!(held instanceof ComposableBlock) || ((ComposableBlock) held).block != block) {
            held = new ComposableBlock(key, true, block);
            c.updateRememberedValue(held);
        }
        return (ComposableBlock) held;
    }

    /** Coil's AsyncImage as ContentLambda calls it: the artwork url's image (the placeholder art here). */
    public static void coverArt(String url, UiModifier modifier, Object contentScale, UiComposer composer, int changed, int defaults) {
        LayoutNodes.emit(composer, new ImagePolicy(url), modifier, null);
    }
}
