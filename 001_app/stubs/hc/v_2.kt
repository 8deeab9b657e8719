@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
/*
 * Stand-in for the obfuscated name `hc.v_2`, kotlinx.coroutines' CompletedExceptionally (internal there), the state
 * of a coroutine that ended with an exception; `a` is its cause.
 */
package hc

typealias v_2 = kotlinx.coroutines.CompletedExceptionally

val v_2.a: Throwable get() = cause
