package unnamed

import dev.crate.CrateApp
import dev.crate.data.db.CrateDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// The minified names SuspendWorker.kt, DrawerSwipeCoroutine.kt and DragScrollCoroutine.kt use for
// the app's own things and for kept names; the library pieces are in stubs/ (CoilParts.kt,
// PaletteParts.kt, FoundationParts.kt).

// The settings screens' choices as LaunchTask kinds 7 and 8 store them (zg0).
typealias PreferenceChoice = AudioQuality

typealias PreferenceMode = Origin

typealias zg0 = LaunchTask

// The player screen's controller.
typealias NowPlayingController = PlayerController

typealias PlaybackController = PlayerController

// Compose's Color, boxed; its Recomposer; a State; a MutableFloatState; its Density.
typealias n40 = PaletteColor

typealias zn3 = Recomposer






// A no-argument function (ValueLoader), a flow collector, and values of any type.
typealias wd1 = ValueLoader

fun ValueLoader.a(): Any? = load()

typealias v81 = FlowCollector<Any?>

suspend fun FlowCollector<Any?>.g(value: Any?) = emit(value)

typealias ta3 = Any

typealias pa3 = Any

// A track's artwork URL.
val PendingItem.artworkUrl: String? get() = artwork

// The view models' repository is the app container (j its app); the container's repository is the
// library database.
val AppContainer.j: CrateApp get() = app

val AppContainer.repository: CrateDatabase get() = database

// syncSession's transaction block: one play of the track.
class qi0(@JvmField val repository: CrateDatabase, @JvmField val track: PendingItem, completion: vc0?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        repository.recordPlay(track, System.currentTimeMillis())
        return Unit
    }
}

// searchAndCheck's settings edit (kind 0): the query first among the recent ones, each once.
class n14(@JvmField val query: String, completion: vc0?, @JvmField val kind: Int) : suspend (Attributes) -> Unit {
    override suspend fun invoke(values: Attributes) {
        values.put(SettingsStore.RECENT, (listOf(query) + SettingsStore.recent(values.values[SettingsStore.RECENT]))
            .distinct().take(SettingsStore.RECENT_COUNT).joinToString("\n"))
    }
}

// searchItems' request (kind 2): the songs, albums, artists and playlists the query finds, in that order.
class p55(@JvmField val query: String, @JvmField val api: MusicSearchRepository, completion: vc0?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val found = ArrayList<Any?>()
        for (search in listOf(api::searchSongs, api::searchAlbums, api::searchArtists, api::searchPlaylists)) {
            found.addAll(suspendCoroutineUninterceptedOrReturn<Any?> { search(query, it) } as List<*>)
        }
        return found
    }
}
