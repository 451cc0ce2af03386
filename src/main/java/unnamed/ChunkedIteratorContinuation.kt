package unnamed

import java.util.Arrays

/**
 * Cuts r into chunks of 2 and hands each one to scope.b, suspending after each; e.g. [a, b, c]
 * gives [a, b] and then [c].
 */
class u44(@JvmField val r: Iterator<*>, vc: vc0?) : ar3(2, vc), me1 {
    @JvmField
    var l: Any? = null

    @JvmField
    var m: Iterator<*>? = null

    @JvmField
    var n: Int = 0

    @JvmField
    var o: Int = 0

    @JvmField
    var p: Byte = 0

    @JvmField
    var q: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as sz3?
        return (create(o1 as vc0?, scope) as u44).p(Unit)
    }

    override fun create(vc: vc0?, q: Any?): vc0 {
        val continuation = u44(r, vc)
        continuation.q = q
        return continuation
    }

    override fun p(o: Any?): Any? {
        val scope = this.q as sz3?
        val state = this.p.toInt()
        val suspended = ee0.COROUTINE_SUSPENDED
        var skip: Int
        val chunk: ArrayList<Any?>
        val iterator: Iterator<*>
        val size: Int
        val savedSkip: Int
        // States: 0 start, 1 after a full chunk, 2 after the last partial chunk, 3 to 5 the
        // ring-buffer path, 5 the final step there.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    val savedGap: Int
                    val savedSize: Int
                    var buffer: zr3
                    if (state == 3) {
                        savedGap = this.o
                        savedSize = this.n
                        val source = this.m as Iterator<*>
                        buffer = this.l as zr3
                        v12.Q(o)
                        buffer.c()
                        while (true) {
                            val capacity = buffer.k
                            val array = buffer.j
                            if (!source.hasNext()) {
                                break
                            }
                            val element = source.next()
                            if (buffer.a() == capacity) {
                                om.j("ring buffer is full")
                                return null
                            }
                            val start = buffer.l
                            val count = buffer.m
                            // Slot after the last element, wrapping around; e.g. start 1, count 1,
                            // capacity 2 writes to slot 0.
                            array[(start + count) % capacity] = element
                            buffer.m = count + 1
                            if (buffer.a() == capacity) {
                                if (buffer.m < 2) {
                                    // Grows the full ring buffer before reading on
                                    var newCapacity = capacity + (capacity shr 1) + 1
                                    if (newCapacity > 2) {
                                        newCapacity = 2
                                    }
                                    val elements = if (buffer.l == 0) Arrays.copyOf(array, newCapacity) else buffer.toArray(arrayOfNulls<Any>(newCapacity))
                                    buffer = zr3(elements, buffer.m)
                                    continue
                                }
                                // The full buffer is copied into a new list before it is handed
                                // out, so later writes to the buffer do not change that list.
                                val full = ArrayList<Any?>(buffer)
                                this.q = scope
                                this.l = buffer
                                this.m = source
                                this.n = savedSize
                                this.o = savedGap
                                this.p = 3
                                scope!!.b(this, full)
                                return suspended
                            }
                        }
                    } else {
                        if (state != 4) {
                            if (state == 5) {
                                v12.Q(o)
                                return Unit
                            }
                            om.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        savedGap = this.o
                        savedSize = this.n
                        buffer = this.l as zr3
                        v12.Q(o)
                        buffer.c()
                    }
                    // Further lists of the remaining elements go out while more than 2 are
                    // buffered; then whatever is left goes out once in state 5.
                    if (buffer.m > 2) {
                        val rest = ArrayList<Any?>(buffer)
                        this.q = scope
                        this.l = buffer
                        this.m = null
                        this.n = savedSize
                        this.o = savedGap
                        this.p = 4
                        scope!!.b(this, rest)
                        return suspended
                    }
                    if (!buffer.isEmpty()) {
                        // The last hand-off clears the saved references because nothing is read
                        // after state 5.
                        this.q = null
                        this.l = null
                        this.m = null
                        this.n = savedSize
                        this.o = savedGap
                        this.p = 5
                        scope!!.b(this, buffer)
                        return suspended
                    }
                    return Unit
                }
                v12.Q(o)
                return Unit
            }
            skip = this.o
            size = this.n
            iterator = this.m as Iterator<*>
            v12.Q(o)
            // A new list after every resume keeps the chunk already handed out from changing when
            // more elements are added.
            chunk = ArrayList(2)
            savedSkip = skip
        } else {
            v12.Q(o)
            chunk = ArrayList(2)
            iterator = r
            skip = 0
            savedSkip = 0
            // The skip count starts at 0, so every element goes into a chunk.
            size = 2
        }
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (skip > 0) {
                skip--
                continue
            }
            chunk.add(element)
            // Saves the iterator and counters before suspending; state 1 resumes the same loop
            // from the next element.
            if (chunk.size == 2) {
                this.q = scope
                this.l = chunk
                this.m = iterator
                this.n = size
                this.o = savedSkip
                this.p = 1
                scope!!.b(this, chunk)
                return suspended
            }
        }
        // An empty tail sends nothing, so an empty iterator completes without calling scope.b.
        if (!chunk.isEmpty()) {
            // The final chunk drops the saved references; state 2 only returns unit.
            this.q = null
            this.l = null
            this.m = null
            this.n = size
            this.o = savedSkip
            this.p = 2
            scope!!.b(this, chunk)
            return suspended
        }
        return Unit
    }
}
