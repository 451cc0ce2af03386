package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that keeps the scope of the bar it sits in, by kind. Kind 4 is the content of
 * a bar's pill (NavigationItemRenderer kind 2), which carries no data of its own: an empty box of
 * the pill's height.
 */
public final class ScopedContent implements Function2 {
    public final BarScope scope;
    public final byte kind;

    public ScopedContent(BarScope scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            BoxLayouts.emptyBox(SizeModifiers.height(BlankModifier.INSTANCE, 32f), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
