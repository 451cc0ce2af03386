package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (a suspend lambda's receiver and continuation among them): Kotlin's
 * own, so kotlinx.coroutines can start it. Raw, as Kotlin's function references implement it, so a
 * FunctionReferenceBase can be one.
 */
public interface SuspendFunction extends Function2 {
}
