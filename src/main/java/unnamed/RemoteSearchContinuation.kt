package unnamed

/**
 * variant 0 loads the range from start to end for key and returns the result; variant 1 saves it
 * and returns unit.
 */
class RemoteSearchContinuation(
    @JvmField val source: RemoteDataSource,
    @JvmField val start: Long,
    @JvmField val key: String?,
    @JvmField val end: Long,
    continuation: vc0?,
    @JvmField val variant: Byte
) : ud4(1, continuation), yd1 {
    @JvmField
    var started: Boolean = false

    override fun create(completion: vc0?, value: Any?): vc0 =
        RemoteSearchContinuation(source, start, key, end, completion, variant)

    /**
     * Each call builds a new instance with started false, so every call runs its load or save
     * once.
     */
    override fun invoke(o: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val continuation = o as vc0?
        when (variant.toInt()) {
            0 -> {
                val end = this.end
                return RemoteSearchContinuation(source, start, key, end, continuation, 0).p(unit)
            }
            else -> {
                val end = this.end
                return RemoteSearchContinuation(source, start, key, end, continuation, 1).p(unit)
            }
        }
    }

    override fun p(o: Any?): Any? {
        var result = o
        val variant = this.variant
        var value: Any? = null
        val suspended = ee0.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        v12.Q(result)
                    } else {
                        om.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    v12.Q(result)
                    // Set before calling load so that a resume returns the delivered result
                    // instead of loading again.
                    this.started = true
                    val source = this.source
                    result = RemoteDataSource.load(source, start, key, end, this)
                    if (result == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        om.j("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    v12.Q(result)
                } else {
                    v12.Q(result)
                    // Set before calling save so that a resume only returns unit.
                    this.started = true
                    val source = this.source
                    if (RemoteDataSource.save(source, start, key, end, this) == suspended) {
                        return suspended
                    }
                }
                value = Unit
                return value
            }
        }
    }
}
