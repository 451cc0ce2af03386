package unnamed

import dev.crate.data.db.CrateDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the player keeps for a track: its loved flag in the library database and its saved position
 * in the settings store (the schema has no column for it). savePosition and setFavorite take their
 * caller's frame, as PlayTrackContinuation calls them.
 */
class PlayerRepository(@JvmField val database: CrateDatabase, @JvmField val settings: SettingsStore) {
    fun savePosition(position: Long, trackId: String, continuation: Continuation<Any?>): Any? = onDisk(continuation) {
        settings.prefs.edit().putLong(POSITION + trackId, position).commit()
    }

    fun setFavorite(track: PendingItem, favorite: Boolean, continuation: Continuation<Any?>): Any? = onDisk(continuation) {
        database.setFavorite(track, favorite)
    }

    /** The track with its saved position and loved flag. */
    suspend fun load(track: PendingItem): PlaybackItem = withContext(Dispatchers.IO) {
        val key = POSITION + track.id
        PlaybackItem(track, if (settings.prefs.contains(key)) settings.prefs.getLong(key, 0L) else null,
            database.loved().any { it.id == track.id })
    }

    private fun onDisk(continuation: Continuation<Any?>, write: () -> Unit): Any? =
        suspend { withContext(Dispatchers.IO) { write() } }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        const val POSITION = "position:"
    }
}
