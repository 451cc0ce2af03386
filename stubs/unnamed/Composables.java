// Stands in for Compose's rememberComposableLambda: the block as a ComposableBlock, the same one while the block is.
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
}
