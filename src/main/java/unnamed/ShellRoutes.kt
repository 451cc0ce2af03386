package unnamed

import kotlinx.serialization.Serializable

// The shell's navigation routes written here; OfflineRoute, SettingsRoute and SignInRoute are Java
// objects whose serializers ServiceFactory makes. The serialization plugin makes these serializers,
// and the fields are JVM fields, as ActionDispatcher reads them.

/** The start destination. */
@Serializable
data object HomeRoute

/** The crates (EventSender.crates). */
@Serializable
data object CratesRoute

/** The loved tracks (EventSender.loved). */
@Serializable
data object LovedRoute

/** The charts (ActionDispatcher kind 3), from the shell's bar. */
@Serializable
data object ChartsRoute

/** The stats (ActionDispatcher kind 4), from the shell's bar. */
@Serializable
data object StatsRoute

/** The search screen, from the shell's bar. */
@Serializable
data object SearchRoute

/** A genre's page (ActionDispatcher kind 2). */
@Serializable
data class GenreRoute(@JvmField val genre: String)

/** A crate's page (ActionDispatcher kind 7), by the crate's id. */
@Serializable
data class CrateRoute(@JvmField val crateId: Long)

/** An album's or a playlist's page (ActionDispatcher kind 8), by its url and title. */
@Serializable
data class CollectionRoute(@JvmField val url: String, @JvmField val title: String)

/** An artist (ActionDispatcher kind 9): name, channel url and picture, the Artist it opens. */
@Serializable
data class ArtistRoute(@JvmField val name: String, @JvmField val url: String, @JvmField val thumbnailUrl: String?)
