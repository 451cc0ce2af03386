// Stands in for Compose's empty Modifier (the companion).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlankModifier implements UiModifier {
    public static final BlankModifier INSTANCE = new BlankModifier();

    private BlankModifier() {
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return initial;
    }
}
