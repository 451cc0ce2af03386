package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument: Kotlin's own, so Kotlin code can call it too. Raw, as Kotlin's
 * function references implement it, so a FunctionRef can be one.
 */
public interface ViewFunction extends Function1 {
}
