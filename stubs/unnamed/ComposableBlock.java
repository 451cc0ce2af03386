// Stands in for Compose's ComposableLambda: a composable block (a Function2, 3 or 4 whose last two arguments are the composer and the changed flags) run in its own restart group under its key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /** NavigationItemRenderer's spelling of invoke(composer, changed). */
    public Object render(Object composer, int changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(0, null, null, composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call(1, p1, null, composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(2, p1, p2, composer, (Integer) changed);
    }

    private Object call(int arity, Object p1, Object p2, Object composer, int changed) {
        UiComposer c = (UiComposer) composer;
        c.startRestartGroup(key);
        // The block's own parameter slot follows its arguments' slots: "different" (2) for a new block, else "same" (1).
        int dirty = changed | (c.changedInstance(this) ? 2 : 1) << (arity * 3 + 1);
        Object result = arity == 0 ? ((Function2) block).invoke(c, dirty)
                : arity == 1 ? ((Function3) block).invoke(p1, c, dirty) : ((Function4) block).invoke(p1, p2, c, dirty);
        RestartScope scope = c.endRestartGroup();
        scope.block = (again, force) -> call(arity, p1, p2, again, changed | 1);
        return result;
    }
}
