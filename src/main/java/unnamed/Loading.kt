package unnamed

// A screen's load state: Loading, then Loaded with the value or LoadFailed with the failure.
// Kotlin, since RefreshCoroutine.kt names Loading as an object.
sealed interface LoadState

object Loading : LoadState

class Loaded(@JvmField val value: Any?) : LoadState

class LoadFailed(@JvmField val error: Throwable) : LoadState
