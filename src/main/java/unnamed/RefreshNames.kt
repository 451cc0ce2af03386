package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// The names RefreshCoroutine.kt uses: the charts' model, page and load states under their kept
// names, and Kotlin's and kotlinx's own functions.

typealias CollectionsViewModel = ChartsViewModel

typealias CollectionsPage = ChartPage

typealias LoadResult = LoadState

typealias LoadSuccess = Loaded

val Loaded.data: Any? get() = value

/** The page's country menu; an entry's name is its country code. */
@Suppress("UNCHECKED_CAST")
val ChartPage.entries: List<ChartOption> get() = options as List<ChartOption>

val ChartOption.name: String get() = id

/** The charts to pick from: the first shelf's, the picker's (ContentLambda kind 2). */
val ChartPage.collections: List<Any?> get() = (sections.firstOrNull() as ChartGroup?)?.charts ?: emptyList<Any?>()

fun ChartsViewModel.select(chart: CollectionInfo) = selectChart(chart)

/** The model's page state, and its writes as the file spells them (a set with no expected value, and a set). */
val ChartsViewModel.state: MutableValue get() = page

fun MutableValue.i(@Suppress("UNUSED_PARAMETER") expected: Any?, value: Any?) = setValue(value)

fun MutableValue.h(value: Any?) = setValue(value)

object vv1 {
    @JvmStatic
    fun i(first: Any?, second: Any?): Boolean = first == second
}

object g40 {
    @JvmStatic
    fun m0(list: List<*>): Any? = list.firstOrNull()
}

