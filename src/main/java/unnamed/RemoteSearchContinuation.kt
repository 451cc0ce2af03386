/*
 * Wraps one call on RemoteDataSource as a one-argument suspend lambda. Variant 0 runs
 * RemoteDataSource.load and variant 1 runs RemoteDataSource.save, both with the source, start, key
 * and end given to the constructor. Each invoke builds a new instance with the same fields. As a
 * result, started, which marks that the call has been made, begins false for every run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RemoteSearchContinuation(
    @JvmField val source: RemoteDataSource,
    @JvmField val start: Long,
    @JvmField val key: String?,
    @JvmField val end: Long,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Byte
) : ValueSuspendLambda(1, continuation), (Any?) -> Any? {
    @JvmField
    var started: Boolean = false

    /**
     * Keeps variant and all fields; the value argument is not used.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        RemoteSearchContinuation(source, start, key, end, completion, variant)

    override fun invoke(o: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val continuation = o as Continuation<Any?>?
        when (variant.toInt()) {
            0 -> {
                val end = this.end
                // The literal variant passed here equals this.variant, since this branch was
                // chosen by it.
                return RemoteSearchContinuation(source, start, key, end, continuation, 0).invokeSuspendValue(unit)
            }
            else -> {
                val end = this.end
                return RemoteSearchContinuation(source, start, key, end, continuation, 1).invokeSuspendValue(unit)
            }
        }
    }

    override fun invokeSuspendValue(o: Any?): Any? {
        var result = o
        val variant = this.variant
        var value: Any? = null
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Marked started before load is called, so a resume returns the value it was
                    // resumed with instead of loading again.
                    this.started = true
                    val source = this.source
                    result = RemoteDataSource.load(source, start, key, end, this)
                    if (result == suspended) {
                        result = suspended
                    }
                }
                // Returns the load result or COROUTINE_SUSPENDED, or on resume the resumed value,
                // so the loaded data reaches the caller from here.
                return result
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    this.started = true
                    val source = this.source
                    if (RemoteDataSource.save(source, start, key, end, this) == suspended) {
                        return suspended
                    }
                }
                // The save path always ends with Unit, whatever save returned.
                value = Unit
                return value
            }
        }
    }
}
