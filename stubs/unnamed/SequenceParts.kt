// Stands in for the Kotlin standard library's sequence pieces that ChunkedIteratorContinuation.kt (a
// chunked iterator's builder) calls: SequenceYieldScope the builder's scope (SequenceScope, whose own
// constructor is internal and whose yield Kotlin code cannot call with a continuation of its own) and
// RingBuffer the windowed iterators' RingBuffer (internal to the stdlib).
package unnamed

import kotlin.coroutines.Continuation

// SequenceScope: yieldValue hands one value to the sequence's reader and suspends the builder until the next is asked.
interface SequenceYieldScope {
    fun yieldValue(continuation: Continuation<Any?>, value: Any?): Any?
}

// RingBuffer: count elements of the array buffer from startIndex on, wrapping at its capacity.
class RingBuffer(@JvmField val buffer: Array<Any?>, @JvmField var count: Int) : AbstractList<Any?>() {
    @JvmField
    val capacity: Int = buffer.size

    @JvmField
    var startIndex: Int = 0

    override val size: Int
        get() = count

    override fun get(index: Int): Any? = buffer[(startIndex + index) % capacity]

    fun currentSize(): Int = count

    // Drops the first two elements: the step of ChunkedIteratorContinuation's chunks of two.
    fun removeFirstTwo() {
        val n = minOf(2, count)
        for (i in 0 until n) buffer[(startIndex + i) % capacity] = null
        startIndex = (startIndex + n) % capacity
        count -= n
    }

    @Suppress("UNCHECKED_CAST")
    public override fun <T> toArray(array: Array<T>): Array<T> {
        for (i in 0 until count) (array as Array<Any?>)[i] = get(i)
        return array
    }
}
