package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspend lambda written in Kotlin. Its body is invokeSuspendValue, which takes the resumed value
 * the way the Java lambdas' invokeSuspend does: the value, or a failure for Results.throwOnFailure
 * to rethrow.
 */
abstract class ValueSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun invokeSuspendValue(o: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendValue(result.exceptionOrNull()?.let { Results.failureOf(it) } ?: result.getOrNull())
}
