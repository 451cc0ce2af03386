// Stands in for Compose's LazyVerticalGrid: its items in rows of the given columns, scrolling vertically.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyGrids {
    private LazyGrids() {
    }

    public static void verticalGrid(UiModifier modifier, Object state, GridColumns columns, SpacedArrangement verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content,
            UiComposer composer, int changed) {
        float spacing = verticalArrangement == null ? 0 : verticalArrangement.space;
        LazyListBuilder.compose(new LazyPolicy(false, columns.count, spacing), modifier, content, composer);
    }
}
