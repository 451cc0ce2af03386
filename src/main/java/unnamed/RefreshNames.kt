package unnamed

// What RefreshCoroutine.kt reads of a charts page: its country menu and the charts to pick from.

/** The page's country menu; an entry's name is its country code. */
@Suppress("UNCHECKED_CAST")
val ChartPage.entries: List<ChartOption> get() = options as List<ChartOption>

val ChartOption.name: String get() = id

/** The charts to pick from: the first shelf's, the picker's (ContentLambda kind 2). */
val ChartPage.collections: List<Any?> get() = (sections.firstOrNull() as ChartGroup?)?.charts ?: emptyList<Any?>()

