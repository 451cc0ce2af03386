// Stands in for Compose's derivedStateOf: a state computed by source on each read, so the reads source makes are noted in the reader's scope.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class States {
    private States() {
    }

    public static ValueHolder derived(Function0 source) {
        return source::invoke;
    }
}
