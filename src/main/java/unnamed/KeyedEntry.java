package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An entry read through its key and type functions (TypedKeyEntry).
 */
public interface KeyedEntry {
    Function1 getKey();

    Function1 getType();
}
