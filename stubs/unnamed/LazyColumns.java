// Stands in for Compose's LazyColumn: its items in a vertical scrolling list.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyColumns {
    private LazyColumns() {
    }

    public static void lazyColumn(UiModifier modifier, Object state, Object contentPadding, SpacedArrangement arrangement, Object alignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, UiComposer composer, int changed) {
        LazyListBuilder.compose(new LazyPolicy(false, 1, arrangement == null ? 0 : arrangement.space), modifier, content, composer);
    }
}
