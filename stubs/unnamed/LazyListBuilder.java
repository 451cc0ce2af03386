// Stands in for Compose's LazyListScope (and a lazy grid's): the items a lazy layout's content adds; all of them are composed into one scrolling node.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LazyListBuilder {
    private static final int ITEM = 207;
    private final List<Object> keys = new ArrayList<>();
    private final List<ComposableBlock> blocks = new ArrayList<>();
    // The index an item block is called with, or -1 for a single item's block.
    private final List<Integer> indexes = new ArrayList<>();

    /** Kotlin's item(key, contentType, content) with its default mask. */
    public static void addItem(LazyListBuilder builder, Object key, ComposableBlock content, int defaults) {
        builder.add(key, content, -1);
    }

    public void addItems(int count, Function1 keys, Function1 contentTypes, ComposableBlock content) {
        for (int i = 0; i < count; i++) add(keys == null ? null : keys.invoke(i), content, i);
    }

    private void add(Object key, ComposableBlock block, int index) {
        keys.add(key);
        blocks.add(block);
        indexes.add(index);
    }

    /** One node laid out by policy, holding every item content adds, each in a group found by its key (else its position). */
    public static void compose(LazyPolicy policy, UiModifier modifier, Function1 content, UiComposer composer) {
        LazyListBuilder builder = new LazyListBuilder();
        content.invoke(builder);
        LayoutNodes.start(composer, policy, modifier == null ? BlankModifier.INSTANCE : modifier, null);
        for (int i = 0; i < builder.blocks.size(); i++) {
            Object key = builder.keys.get(i);
            composer.startMovableGroup(ITEM, key != null ? key : i);
            int index = builder.indexes.get(i);
            if (index < 0) builder.blocks.get(i).invoke(ItemScope.INSTANCE, composer, 0);
            else builder.blocks.get(i).invoke(ItemScope.INSTANCE, index, composer, 0);
            composer.end(false);
        }
        composer.end(true);
    }
}
