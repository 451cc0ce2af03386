package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments: Kotlin's own.
 */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
