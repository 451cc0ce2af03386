// Stands in for androidx.palette's pieces that SuspendWorker.extractPalette calls by their minified
// names (it holds the quantizing itself): the builder's state, the colour boxes of the median cut,
// swatches, targets and the filter. Only the members the app calls; the numbers are this stand-in's.
package unnamed

// Palette's builder and quantizer state: n the HSL scratch array, m the filters, k the histogram of
// RGB555 colours, j the colours still in play, l the swatches found.
class p40 {
    @JvmField
    var n: Any? = null

    @JvmField
    var m: Array<g93>? = null

    @JvmField
    var k: Any? = null

    @JvmField
    var j: Any? = null

    @JvmField
    var l: Any? = null

    // Whether a filter turns the colour away.
    fun D(hsl: FloatArray): Boolean = m?.any { !it.a(hsl) } ?: false

    companion object {
        // The boxes with the largest volume come out of the queue first.
        @JvmField
        val o: Comparator<o40> = Comparator { x, y -> y.volume() - x.volume() }

        // A colour component moved from one bit width to another.
        @JvmStatic
        fun w(value: Int, from: Int, to: Int): Int = if (to > from) value shl (to - from) else value shr (from - to)

        // Puts the axis (-3 red, -2 green, -1 blue) in the top bits of each packed colour, so that
        // sorting orders along it. The swap is its own inverse, so a second call undoes it.
        @JvmStatic
        fun v(colors: IntArray, axis: Int, lower: Int, upper: Int) {
            if (axis == -3) return
            for (i in lower..upper) {
                val c = colors[i]
                val r = (c shr 10) and 0x1f
                val g = (c shr 5) and 0x1f
                val b = c and 0x1f
                colors[i] = if (axis == -2) (g shl 10) or (r shl 5) or b else (b shl 10) or (g shl 5) or r
            }
        }
    }
}

// One box of the median cut over owner's colours a..b: c its pixel count, d..i the least and most
// red, green and blue in it.
class o40(@JvmField val j: p40, @JvmField var a: Int, @JvmField var b: Int) {
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var h = 0
    @JvmField var i = 0

    init {
        a()
    }

    // Fits the box to the colours it holds.
    fun a() {
        val colors = j.j as IntArray
        val histogram = j.k as IntArray
        d = 31; f = 31; h = 31; e = 0; g = 0; i = 0; c = 0
        for (index in a..b) {
            val color = colors[index]
            c += histogram[color]
            val r = (color shr 10) and 0x1f
            val gr = (color shr 5) and 0x1f
            val bl = color and 0x1f
            d = Math.min(d, r); e = Math.max(e, r)
            f = Math.min(f, gr); g = Math.max(g, gr)
            h = Math.min(h, bl); i = Math.max(i, bl)
        }
    }

    fun volume(): Int = (e - d + 1) * (g - f + 1) * (i - h + 1)
}

// A swatch: d its colour, e its pixel count; b() its HSL.
class h93(@JvmField val d: Int, @JvmField val e: Int) {
    private var hsl: FloatArray? = null

    fun b(): FloatArray = hsl ?: FloatArray(3).also {
        f50.a(android.graphics.Color.red(d), android.graphics.Color.green(d), android.graphics.Color.blue(d), it)
        hsl = it
    }
}

// A target: a the saturation and b the lightness it wants (least, best, most), c the weights of
// saturation, lightness and population in its score. The stand-in's own plain values: vibrant takes
// the upper half of saturation and muted the lower, lightness splits in thirds, each best at its
// range's middle, and the three weights are equal.
class qf4(@JvmField val a: FloatArray, @JvmField val b: FloatArray) {
    @JvmField
    val c = floatArrayOf(1f, 1f, 1f)

    companion object {
        private val vivid = floatArrayOf(0.5f, 0.75f, 1f)
        private val dull = floatArrayOf(0f, 0.25f, 0.5f)
        private val light = floatArrayOf(2 / 3f, 5 / 6f, 1f)
        private val mid = floatArrayOf(1 / 3f, 0.5f, 2 / 3f)
        private val dark = floatArrayOf(0f, 1 / 6f, 1 / 3f)

        // Light vibrant, vibrant, dark vibrant, light muted, muted, dark muted.
        @JvmField val d = qf4(vivid, light)
        @JvmField val e = qf4(vivid, mid)
        @JvmField val f = qf4(vivid, dark)
        @JvmField val g = qf4(dull, light)
        @JvmField val h = qf4(dull, mid)
        @JvmField val i = qf4(dull, dark)
    }
}

// Palette.Filter: whether a colour (by its HSL) may make a swatch.
fun interface g93 {
    fun a(hsl: FloatArray): Boolean
}

object ej0 {
    // The default filter leaves out near black and near white.
    @JvmField
    val m = g93 { it[2] > 0.1f && it[2] < 0.9f }
}

// ColorUtils.RGBToHSL: hue in degrees, saturation and lightness from 0 to 1.
object f50 {
    @JvmStatic
    fun a(red: Int, green: Int, blue: Int, hsl: FloatArray) {
        val r = red / 255f
        val g = green / 255f
        val b = blue / 255f
        val max = maxOf(r, g, b)
        val min = minOf(r, g, b)
        val delta = max - min
        val l = (max + min) / 2f
        var h = 0f
        var s = 0f
        if (delta > 0f) {
            s = delta / (1f - Math.abs(2f * l - 1f))
            h = when (max) {
                r -> ((g - b) / delta).mod(6f)
                g -> (b - r) / delta + 2f
                else -> (r - g) / delta + 4f
            } * 60f
        }
        hsl[0] = h
        hsl[1] = s.coerceIn(0f, 1f)
        hsl[2] = l.coerceIn(0f, 1f)
    }
}

// The targets' chosen swatches: androidx.collection's ArrayMap is Android's own.
typealias l34<K, V> = android.util.ArrayMap<K, V>

typealias zh<K, V> = android.util.ArrayMap<K, V>
