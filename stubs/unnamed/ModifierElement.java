// Stands in for Compose's modifier elements that the views show: padding, size, fill, background, click, weight and drag, each added after the modifier it extends.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierElement implements UiModifierElement {
    public static final byte PADDING = 0, SIZE = 1, FILL = 2, BACKGROUND = 3, CLICK = 4, WEIGHT = 5, ALIGN = 6, DRAG = 7;

    public final UiModifier outer;
    public final byte kind;
    // Padding: start, top, end, bottom; size: width, height (NaN where not set); fill (a second value: the height too) and weight: the fraction or weight.
    public final float[] values;
    // Background: the packed colour; click: the Function0 it runs; align: the alignment in its box; drag: its DragGesture.
    public final Object value;

    public ModifierElement(UiModifier outer, byte kind, Object value, float... values) {
        this.outer = outer == null ? BlankModifier.INSTANCE : outer;
        this.kind = kind;
        this.value = value;
        this.values = values;
    }

    @Override
    public boolean all(Function1 predicate) {
        return outer.all(predicate) && ((Boolean) predicate.invoke(this)).booleanValue();
    }

    /** The modifiers it extends first, then this one. */
    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return operation.invoke(outer.foldIn(operation, initial), this);
    }
}
