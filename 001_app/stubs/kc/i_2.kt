/*
 * Stand-in for the obfuscated name `kc.i_2`, under which the recovered Kotlin code names kotlinx.coroutines'
 * FlowCollector, and its member `f` (emit) as a state machine calls it: with its own continuation, returning the
 * value or the suspension marker.
 */
package kc

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias i_2 = kotlinx.coroutines.flow.FlowCollector<Any?>

fun i_2.f(value: Any?, continuation: pb.e_2): Any? = suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
