/*
 * Wraps an upstream flow and, depending on __tag, routes each element through a ViewStateCollector
 * before it reaches the downstream collector, or drops leading elements by a predicate. The value
 * field holds the context for each tag: a SettingsRepository, a query string, a MainViewModel, or
 * the predicate itself.
 */
package app.settings.flow

import com.gardelia.settings.database.editor.view.viewmodel.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import app.settings.editor.SettingsRepository

class DelegatingFlow(
    val upstream: Flow<*>,
    val value: Any?,
    val __tag: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (__tag) {
            0 -> {
                val model = value as SettingsRepository
                upstream.collect(ViewStateCollector(0, collector, model))
            }
            1 -> {
                val query = value as String
                upstream.collect(ViewStateCollector(1, collector, query))
            }
            2 -> {
                val model = value as MainViewModel
                // Tag 2 here maps to collector tag 4, the loyalty comparison, not to collector tag
                // 2.
                upstream.collect(ViewStateCollector(4, collector, model))
            }
            else -> {
                val matched = Ref.BooleanRef()
                upstream.dropWhile(value as suspend (Any?) -> Boolean).collect(collector)
            }
        }
    }
}
