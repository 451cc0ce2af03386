package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Default all and foldIn treat this element as a chain of one.
 */
public interface UiModifierElement extends UiModifier {

    // A single element: the predicate is applied to this element alone.
    @Override
    default boolean all(Function1 evaluate) {
        return ((Boolean) evaluate.invoke(this)).booleanValue();
    }

    // Folding a single element applies the operation once.
    @Override
    default Object foldIn(Function2 block, Object value) {
        return block.invoke(value, this);
    }
}
