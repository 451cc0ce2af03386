package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A function of four arguments: Kotlin's own.
 */
public interface Dispatcher3 extends Function4<Object, Object, Object, Object, Object> {
}
