/*
 * Packs several unrelated one-argument callbacks into one class, where kind picks the behaviour
 * and handler, state and context hold whatever that behaviour casts them to. Kind 1 maps a back
 * stack entry to the entry a navigator actually lands on, keeping, replacing or dropping it. Every
 * other kind treats its argument as a failure cause. Kind 0 shuts down a message actor and flushes
 * its queue to a callback. Kind 2 and the remaining kinds hand one undelivered element to a
 * callback and report any exception it throws to a coroutine context.
 */
package app.flow

import actor.MessageActor
import android.os.Bundle
import channels.ChannelMarkers
import channels.UndeliveredAwareChannel
import coroutines.deliverUndeliveredElement
import coroutines.reportCoroutineException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import navigation.BackStackEntry
import navigation.BackStackEntryFactory
import navigation.Destination
import navigation.DestinationNavigator
import navigation.NavigationOptions

class BackStackNavigationHandler(
    val kind: Int,
    val handler: Any?,
    val state: Any?,
    val context: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    private fun onFailure(t: Throwable?) {
        when (kind) {
            0 -> {
                (handler as (Throwable?) -> Unit)(t)
                // Closing the queue before draining stops new messages from arriving, so the loop
                // below ends once the buffered ones run out and tryReceive fails.
                val actor = state as MessageActor
                (actor.queue as Channel<Any?>).close(t)
                // hand every message still queued to the failure callback
                while (true) {
                    val e = (actor.queue as Channel<Any?>).tryReceive().getOrNull() ?: break
                    (context as (Any?, Throwable?) -> Unit)(e, t)
                }
            }
            2 -> {
                // The empty marker means no element is held, so there is nothing to deliver.
                if (handler !== ChannelMarkers.EMPTY) {
                    val onUndelivered = (state as UndeliveredAwareChannel).onUndelivered
                    // the undelivered element goes to the channel's callback; a failure it throws
                    // goes to the context's exception reporting
                    val exception = deliverUndeliveredElement(onUndelivered as (Any?) -> Unit, handler, null)
                    if (exception != null) {
                        reportCoroutineException(context as CoroutineContext, exception)
                    }
                }
            }
            else -> {
                // Here state itself is the undelivered element, whereas in kind 2 state is the
                // channel and handler is the element.
                val onUndelivered = handler as (Any?) -> Unit
                val coroutineContext = context as CoroutineContext
                val exception = deliverUndeliveredElement(onUndelivered, state, null)
                if (exception != null) {
                    reportCoroutineException(coroutineContext, exception)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> onFailure(p1 as Throwable?)
            1 -> {
                val backStackEntry = p1 as BackStackEntry
                // An entry whose destination is not a Destination maps to null.
                val destination = backStackEntry.destination as? Destination
                var result: BackStackEntry? = null
                if (destination != null) {
                    val navigator = handler as DestinationNavigator
                    val navOptions = state as NavigationOptions?
                    // navigator extras are not accepted here
                    if (context != null) throw ClassCastException()
                    val defaultArgs: Bundle? = backStackEntry.arguments
                    val navDestination = navigator.navigate(destination, defaultArgs, navOptions)
                    var entry: BackStackEntry? = backStackEntry
                    // The navigator's answer decides the result: null drops the entry, the same
                    // destination keeps the original entry, and a different destination gets a
                    // fresh entry built from the controller's context, lifecycle state and view
                    // model store.
                    if (navDestination == null) {
                        entry = null
                    } else if (navDestination != destination) {
                        val navigatorState = navigator.state
                        // The new entry's arguments come from the new destination's addDefaultArgs
                        // applied to the original entry's arguments.
                        val args = navDestination.addDefaultArgs(defaultArgs)
                        val controller = navigatorState.controller
                        entry = BackStackEntryFactory.create(
                            controller.context,
                            navDestination,
                            args,
                            controller.hostLifecycleState,
                            controller.viewModelStore
                        )
                    }
                    result = entry
                }
                result
            }
            2 -> onFailure(p1 as Throwable?)
            else -> onFailure(p1 as Throwable?)
        }
    }
}
