package unnamed

// The names MusicSearchRepository.kt uses beside Kotlin's and the extractor's: the failure that its
// inlined runCatching keeps, and its log line.

// Kotlin's failed Result (internal to Kotlin) as the inlined runCatching builds it.
class FailedResult(@JvmField val exception: Throwable)

// A log line with {} placeholders filled in order.
object Logs {
    @JvmStatic
    fun info(format: String, args: Array<Any?>) {
        val values = args.iterator()
        android.util.Log.i("Crate", Regex("\\{}").replace(format) { values.next().toString() })
    }
}
