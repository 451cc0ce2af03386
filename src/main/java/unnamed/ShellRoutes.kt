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

/** ActionDispatcher kind 2: the value it renders. */
@Serializable
data class ServiceA(@JvmField val value: String)

/** ActionDispatcher kind 7: a crate's id, which it hands on as ServiceE. */
@Serializable
data class ServiceD(@JvmField val value: Long)

/** ActionDispatcher kind 8: the two values ServiceG renders. */
@Serializable
data class ServiceF(@JvmField val first: String, @JvmField val second: String)

/** An artist (ActionDispatcher kind 9): name, channel url and picture, the Artist it opens. */
@Serializable
data class ServiceH(@JvmField val first: String, @JvmField val second: String, @JvmField val third: String?)
