// Stands in for androidx.palette's pieces that SuspendWorker.extractPalette calls, by the library's names
// (it holds the quantizing itself): the builder's state, the colour boxes of the median cut,
// swatches, targets and the filter. Only the members the app calls; the numbers are this stand-in's.
package unnamed

// Palette's builder and quantizer state: the HSL scratch array, the filters, the histogram of
// RGB555 colours, the colours still in play, the swatches found.
class ColorCutQuantizer {
    @JvmField
    var tempHsl: Any? = null

    @JvmField
    var filters: Array<PaletteFilter>? = null

    @JvmField
    var histogram: Any? = null

    @JvmField
    var colors: Any? = null

    @JvmField
    var quantizedColors: Any? = null

    // Whether a filter turns the colour away.
    fun shouldIgnoreColor(hsl: FloatArray): Boolean = filters?.any { !it.isAllowed(hsl) } ?: false

    companion object {
        // The boxes with the largest volume come out of the queue first.
        @JvmField
        val VBOX_COMPARATOR_VOLUME: Comparator<Vbox> = Comparator { x, y -> y.getVolume() - x.getVolume() }

        // A colour component moved from one bit width to another.
        @JvmStatic
        fun modifyWordWidth(value: Int, from: Int, to: Int): Int = if (to > from) value shl (to - from) else value shr (from - to)

        // Puts the axis (-3 red, -2 green, -1 blue) in the top bits of each packed colour, so that
        // sorting orders along it. The swap is its own inverse, so a second call undoes it.
        @JvmStatic
        fun modifySignificantOctet(colors: IntArray, axis: Int, lower: Int, upper: Int) {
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

// One box of the median cut over the quantizer's colours lowerIndex..upperIndex: its pixel count, the
// least and most red, green and blue in it.
class Vbox(@JvmField val quantizer: ColorCutQuantizer, @JvmField var lowerIndex: Int, @JvmField var upperIndex: Int) {
    @JvmField var population = 0
    @JvmField var minRed = 0
    @JvmField var maxRed = 0
    @JvmField var minGreen = 0
    @JvmField var maxGreen = 0
    @JvmField var minBlue = 0
    @JvmField var maxBlue = 0

    init {
        fitBox()
    }

    // Fits the box to the colours it holds.
    fun fitBox() {
        val colors = quantizer.colors as IntArray
        val histogram = quantizer.histogram as IntArray
        minRed = 31; minGreen = 31; minBlue = 31; maxRed = 0; maxGreen = 0; maxBlue = 0; population = 0
        for (index in lowerIndex..upperIndex) {
            val color = colors[index]
            population += histogram[color]
            val r = (color shr 10) and 0x1f
            val gr = (color shr 5) and 0x1f
            val bl = color and 0x1f
            minRed = Math.min(minRed, r); maxRed = Math.max(maxRed, r)
            minGreen = Math.min(minGreen, gr); maxGreen = Math.max(maxGreen, gr)
            minBlue = Math.min(minBlue, bl); maxBlue = Math.max(maxBlue, bl)
        }
    }

    fun getVolume(): Int = (maxRed - minRed + 1) * (maxGreen - minGreen + 1) * (maxBlue - minBlue + 1)
}

// Palette.Swatch: its colour, its pixel count and its HSL.
class PaletteSwatch(@JvmField val rgb: Int, @JvmField val population: Int) {
    private var hsl: FloatArray? = null

    fun getHsl(): FloatArray = hsl ?: FloatArray(3).also {
        ColorUtils.RGBToHSL(android.graphics.Color.red(rgb), android.graphics.Color.green(rgb), android.graphics.Color.blue(rgb), it)
        hsl = it
    }
}

// Palette's Target: the saturation and the lightness it wants (least, best, most), the weights of
// saturation, lightness and population in its score. The stand-in's own plain values: vibrant takes
// the upper half of saturation and muted the lower, lightness splits in thirds, each best at its
// range's middle, and the three weights are equal.
class PaletteTarget(@JvmField val saturationTargets: FloatArray, @JvmField val lightnessTargets: FloatArray) {
    @JvmField
    val weights = floatArrayOf(1f, 1f, 1f)

    companion object {
        private val vivid = floatArrayOf(0.5f, 0.75f, 1f)
        private val dull = floatArrayOf(0f, 0.25f, 0.5f)
        private val light = floatArrayOf(2 / 3f, 5 / 6f, 1f)
        private val mid = floatArrayOf(1 / 3f, 0.5f, 2 / 3f)
        private val dark = floatArrayOf(0f, 1 / 6f, 1 / 3f)

        // Light vibrant, vibrant, dark vibrant, light muted, muted, dark muted.
        @JvmField val LIGHT_VIBRANT = PaletteTarget(vivid, light)
        @JvmField val VIBRANT = PaletteTarget(vivid, mid)
        @JvmField val DARK_VIBRANT = PaletteTarget(vivid, dark)
        @JvmField val LIGHT_MUTED = PaletteTarget(dull, light)
        @JvmField val MUTED = PaletteTarget(dull, mid)
        @JvmField val DARK_MUTED = PaletteTarget(dull, dark)
    }
}

// Palette.Filter: whether a colour (by its HSL) may make a swatch.
fun interface PaletteFilter {
    fun isAllowed(hsl: FloatArray): Boolean
}

object PaletteDefaults {
    // The default filter leaves out near black and near white.
    @JvmField
    val DEFAULT_FILTER = PaletteFilter { it[2] > 0.1f && it[2] < 0.9f }
}

// ColorUtils.RGBToHSL: hue in degrees, saturation and lightness from 0 to 1.
object ColorUtils {
    @JvmStatic
    fun RGBToHSL(red: Int, green: Int, blue: Int, hsl: FloatArray) {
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
