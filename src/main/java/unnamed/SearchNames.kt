package unnamed

// The minified names MusicSearchRepository.kt uses: the extractor's classes hand on to the
// stand-in's (which keep the member names the file reads), the app's to its kept classes, and
// Kotlin's own functions to Kotlin's.

typealias j04 = StreamingService

typealias p65 = StreamingService

typealias dz1 = NewPipe

typealias vb2 = Localization

typealias sb0 = ContentCountry

typealias rr1 = InfoItem

typealias ba4 = StreamInfoItem

typealias ag3 = PlaylistInfoItem

typealias kz = ChannelInfoItem

typealias b75 = StreamLinkHandler

typealias g53 = NetworkClient

typealias CollectionResult = CollectionInfo

typealias o30 = CollectionKind

typealias ArtistResult = Artist

typealias to3 = Regex

typealias d93 = Pair<Any?, Any?>

val Pair<*, *>.j: Any? get() = first

val Pair<*, *>.k: Any? get() = second

fun Regex.d(input: CharSequence, replacement: String): String = replace(input, replacement)

// Kotlin's failed Result (internal to Kotlin) as the inlined runCatching builds it.
class br3(@JvmField val exception: Throwable)

// A log line with {} placeholders filled in order.
object it4 {
    @JvmStatic
    fun G(format: String, args: Array<Any?>) {
        val values = args.iterator()
        android.util.Log.i("Crate", Regex("\\{}").replace(format) { values.next().toString() })
    }
}

object h40 {
    @JvmStatic
    fun Z(items: Iterable<*>, fallback: Int): Int = CollectionUtils.sizeOrDefault(items, fallback)
}

object ya4 {
    @JvmStatic
    fun V(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = StringUtils2.contains(text, other, ignoreCase)

    @JvmStatic
    fun t0(text: CharSequence): CharSequence = StringUtils2.trim(text)

    @JvmStatic
    fun d0(text: CharSequence): Boolean = StringUtils2.isBlank(text)
}

object fb4 {
    @JvmStatic
    fun L(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}

object oi3 {
    @JvmStatic
    fun l(first: String, second: String, third: String): String = StringJoins.concat(first, second, third)
}
