/*
 * Stand-in for the obfuscated name `hc.d0_2`, under which the recovered Kotlin code names kotlinx.coroutines'
 * CoroutineScope.
 */
package hc

typealias d0_2 = kotlinx.coroutines.CoroutineScope
