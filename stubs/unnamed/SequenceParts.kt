// Stands in for the Kotlin standard library's sequence pieces that ChunkedIteratorContinuation.kt (u44, a
// chunked iterator's builder) calls by their minified names: sz3 the builder's scope (SequenceScope, whose
// own constructor is internal) and zr3 the windowed iterators' RingBuffer (internal to the stdlib).
package unnamed

// SequenceScope: b hands one value to the sequence's reader and suspends the builder until the next is asked.
interface sz3 {
    fun b(continuation: vc0, value: Any?): Any?
}

// RingBuffer: m elements of the array j from index l on, wrapping at its capacity k.
class zr3(@JvmField val j: Array<Any?>, @JvmField var m: Int) : AbstractList<Any?>() {
    @JvmField
    val k: Int = j.size

    @JvmField
    var l: Int = 0

    override val size: Int
        get() = m

    override fun get(index: Int): Any? = j[(l + index) % k]

    fun a(): Int = m

    // Drops the first two elements: the step of u44's chunks of two.
    fun c() {
        val n = minOf(2, m)
        for (i in 0 until n) j[(l + i) % k] = null
        l = (l + n) % k
        m -= n
    }

    @Suppress("UNCHECKED_CAST")
    public override fun <T> toArray(array: Array<T>): Array<T> {
        for (i in 0 until m) (array as Array<Any?>)[i] = get(i)
        return array
    }
}
