/*
 * Stand-in for the obfuscated name `androidx.lifecycle.b0_2`, under which the recovered Kotlin code names
 * lifecycle's LifecycleOwner, and its member `k()` (getLifecycle).
 */
package androidx.lifecycle

typealias b0_2 = LifecycleOwner

fun b0_2.k(): Lifecycle = lifecycle
