/*
 * Packs several one-argument callbacks into one function object, choosing the behaviour by the
 * integer a and reading the target b and the argument c from fields. invoke handles mode 0, which
 * maps the argument through c and hands it to j0_2.k; mode 1, which fills navigation options; and
 * mode 4, which builds a settings UI model for one table. Every other mode treats the argument as
 * a Throwable and goes to a(). That method can complete a search future, cancel a signal and job,
 * remove a handler callback, cancel a search target or release c from a queue. invoke returns Unit
 * in every mode.
 */
package androidx.lifecycle

import android.os.CancellationSignal
import collectors.SearchCollector
import com.gardelia.settings.database.editor.utils.Tables
import app.settings.editor.SettingEvent
import data.SettingsSnapshot
import futures.SearchCallback
import handlers.LoaderHost
import java.util.concurrent.CancellationException
import jobs.SearchJob
import jobs.SearchSource
import jobs.SearchTarget
import kotlinx.coroutines.flow.FlowCollector
import locks.SearchQueue
import nav.NavDestination
import nav.NavGraph
import nav.NavGraphHolder
import nav.NavOptionsBuilder
import nav.NavOptionsBuilderState
import nav.NavOptionsDefaults2
import nav.NavSequences
import predicates.TablePredicate
import app.jobs.SettingsUiModel

/** Several one-argument lambdas in one class; [a] selects which one runs. */
class j1_2 : kotlin.jvm.internal.k_2, (Any?) -> Any? {
    val a: Int
    val b: Any?
    val c: Any?

    constructor(actionId: Int, target: Any?, arg: Any?) : super(1) {
        a = actionId
        b = target
        c = arg
    }

    /**
     * Builds the mode-4 lambda: c holds the table to filter on, and b is the j0_2 whose k receives
     * each SettingsUiModel.
     */
    constructor(tables: Tables, liveData: j0_2) : super(1) {
        a = 4
        c = tables
        b = liveData
    }

    fun a(e: Throwable?) {
        when (a) {
            // Each path marks the callback attempted, then clears tag, future and cancellation
            // only if the delegate accepts the outcome. A null e sets completedValue(), a
            // CancellationException calls cancel(true), and any other error calls setException(e).
            // A delegate that is already complete returns false, so the fields stay set.
            2 -> {
                if (e != null) {
                    if (e is CancellationException) {
                        val callback = b as SearchCallback
                        callback.attempted = true
                        val inner = callback.future
                        if (inner != null && inner.delegate.cancel(true)) {
                            callback.tag = null
                            callback.future = null
                            callback.cancellation = null
                        }
                    } else {
                        val callback = b as SearchCallback
                        callback.attempted = true
                        val inner = callback.future
                        if (inner != null && inner.delegate.setException(e)) {
                            callback.tag = null
                            callback.future = null
                            callback.cancellation = null
                        }
                    }
                } else {
                    val callback = b as SearchCallback
                    val resultValue = (c as SearchSource).completedValue()
                    callback.attempted = true
                    val inner = callback.future
                    if (inner != null && inner.delegate.set(resultValue)) {
                        callback.tag = null
                        callback.future = null
                        callback.cancellation = null
                    }
                }
            }
            // Cancels the platform signal first, then the search job with no cause.
            3 -> {
                val signal = b as CancellationSignal
                signal.cancel()
                (c as SearchJob).cancel(null)
            }
            5 -> {
                val host = b as LoaderHost
                host.handler.removeCallbacks(c as Runnable)
            }
            // Skips the cancel when the target is no longer active; otherwise c is wrapped in a
            // SearchCollector for the call.
            6 -> {
                val searchTarget = b as SearchTarget
                if (searchTarget.isActive()) {
                    searchTarget.cancel(SearchCollector(c as FlowCollector<*>))
                }
            }
            else -> {
                (b as SearchQueue).release(c)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (a) {
            // Applies the function in c to the argument and passes the result to k on the j0_2 in
            // b.
            0 -> {
                (b as j0_2).k((c as (Any?) -> Any?).invoke(o))
            }
            1 -> {
                val builder = o as NavOptionsBuilder
                val animDefaults = NavSequences.animDefaults
                // Enter and exit animations start at -1 and keep that value unless animDefaults
                // sets them; pop animations are always -1.
                val anim = NavOptionsBuilderState()
                anim.enterAnim = -1
                anim.exitAnim = -1
                animDefaults.invoke(anim)
                val enterAnim = anim.enterAnim
                val options = builder.builder
                options.enterAnim = enterAnim
                options.exitAnim = anim.exitAnim
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val node = b as NavDestination
                if (node is NavGraph) {
                    val holder = c as NavGraphHolder
                    // Only pop up to the start destination when the current entry lies outside this graph.
                    val inHierarchy = generateSequence<NavDestination>(node, NavSequences.parent).any {
                        it == holder.backQueue.lastOrNull()?.destination?.parent
                    }
                    if (!inHierarchy) {
                        // If no graph is set, this throws IllegalStateException with the given
                        // message.
                        val graph = checkNotNull(holder.graph) {
                            "You must call setGraph() before calling getGraph()"
                        }
                        val startDestination = graph.findNode(graph.startDestId, true)
                        // generateSequence keeps applying NavSequences.startDestination from the
                        // start node until it returns null, and last() takes the id of that final
                        // node.
                        val startId = generateSequence<NavDestination>(
                            startDestination, NavSequences.startDestination
                        ).last().id
                        val popUpToDefaults = NavSequences.popUpToDefaults
                        builder.popUpToId = startId
                        val popUpTo = NavOptionsDefaults2()
                        popUpToDefaults.invoke(popUpTo)
                        builder.popUpToInclusive = popUpTo.inclusive
                    }
                }
            }
            4 -> {
                val snapshot = o as SettingsSnapshot
                val tables = c as Tables
                // A table with no entry in the snapshot yields an empty list.
                val oldSnapshot = snapshot.byTable[tables] as List<*>? ?: emptyList<Any>()
                val predicate = TablePredicate(tables, 6)
                val pending = snapshot.pendingEvent
                var event: Any? = null
                // Takes the pending event only once, and only if it belongs to this table.
                if (!pending.a) {
                    val content = pending.b
                    if (predicate.invoke(content) as Boolean) {
                        pending.a = true
                        event = content
                    }
                }

                // Example: an unclaimed SettingEvent for this table produces a model that carries
                // it. A SettingEvent whose table() is a different object produces nothing. No
                // claimed event, or one of another type, produces a model with a placeholder
                // Any().
                if (event is SettingEvent) {
                    if (event.table() === tables) {
                        (b as j0_2).k(SettingsUiModel(event, oldSnapshot))
                    }
                } else {
                    (b as j0_2).k(SettingsUiModel(Any(), oldSnapshot))
                }
            }
            else -> {
                // Modes other than 0, 1 and 4 treat the argument as a nullable Throwable, and any
                // other argument type fails the cast.
                a(o as Throwable?)
            }
        }
        return Unit
    }
}
