/*
 * Stand-in for the invented name `flow.ReadOnlyState`, kotlinx.coroutines' ReadonlyStateFlow (internal; what
 * `asStateFlow()` returns): a read-only StateFlow over `source`, every member handed on to it by delegation.
 * Written in Kotlin because Java can't implement both of StateFlow's inherited `collect` signatures.
 */
package flow

import kotlinx.coroutines.flow.StateFlow

class ReadOnlyState(@JvmField val source: StateFlow<Any?>) : StateFlow<Any?> by source
