// Stands in for Compose's LazyRow: its items in a horizontal scrolling row.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyRows {
    private LazyRows() {
    }

    public static void lazyRow(UiModifier modifier, Object state, Object contentPadding, SpacedArrangement arrangement, Object alignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, UiComposer composer, int changed) {
        LazyListBuilder.compose(new LazyPolicy(true, 1, arrangement == null ? 0 : arrangement.space), modifier, content, composer);
    }
}
