package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspend lambda written in Kotlin under its minified name. Its body is p, which takes the
 * resumed value the way the Java lambdas' invokeSuspend does: the value, or a failure for
 * v12.Q to rethrow.
 */
abstract class ValueSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun invokeSuspendValue(o: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendValue(result.exceptionOrNull()?.let { Results.failureOf(it) } ?: result.getOrNull())
}
