package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (a suspend lambda's receiver and continuation among them): Kotlin's
 * own, so kotlinx.coroutines can start it.
 */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
