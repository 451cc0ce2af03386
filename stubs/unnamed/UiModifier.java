// Stands in for Compose's Modifier.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface UiModifier extends Modifier {
    boolean all(Function1 predicate);

    Object foldIn(Function2 operation, Object initial);
}
